package rules;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class MeineRegel implements TestRule {

	@Override
	public Statement apply(final Statement base, final Description desc) {
		//Teil, welcher vor dem Ausführen des Tests ausgeführt wird
		System.out.println(desc);
		// The description prints once when the rule is applied, before the test starts.
		return new Statement() {
			@Override 
			public void evaluate() throws Throwable {
				System.out.println("folge meinen Regeln");
				// If the test throws, the closing message is skipped.
				base.evaluate();
				//Nachbedingung für den Test
				System.out.println("folgtet meinen Regeln");
			}
		};
	}

}
