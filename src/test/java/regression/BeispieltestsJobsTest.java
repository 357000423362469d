package regression;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Beispieltestklassen aus JOBS.md mit erfolgreich/fehlgeschlagen/abgebrochen; Fehlschlaege sind die
 * dort als "shows a failure" markierten. selvavia.StaticAnalyse prueft ProgrammeJobsTest ueber main.
 * belvoNix: nur maxCheck scheitert; kleiner42 trifft sein einziges Gegenbeispiel (20, 22) in 30
 * Zufallsversuchen praktisch nie (JOBS.md erwartet 0/2/0).
 */
class BeispieltestsJobsTest {

	@ParameterizedTest
	@CsvSource({
		"beispiel.Soft1Test, 0/1/0",
		"beispiel.Soft2Test, 0/1/0",
		"beispiele.Soft1Test, 0/1/0",
		"beispiele.Soft2Test, 0/1/0",
		"beispiele.AssertJGuavaTest, 1/0/0",
		"beispiele.AssertJJodaTest, 1/0/0",
		"beispiele.BasisTest, 5/0/0",
		"belvoNix.ErstesBeispielTest, 1/1/0",
		"bsp.MeinInterfaceMockTest, 1/0/0",
		"bsp.MeinInterfaceMock2Test, 1/0/0",
		"db.MeinArgumentMatcherTest, 1/0/0",
		"db.NurStubbingBeispielTest, 1/0/0",
		"db.StatistikTest, 12/0/0",
		"kunden.verwaltung.BonusrechnungTest, 5/0/0",
		"kunden.verwaltung.Bonusrechnung2Test, 1/0/0",
		"ralvaVik.ZuverlaessigkeitTest, 6/0/0",
		"ralriro.LocaleConversionTest, 2/2/0",
		"spy.Mockannotationsspielerei, 1/1/0",
		"systemIO.DialogTest, 5/0/0",
		"test.JUnit5ParamsBeispieleTest, 10/0/0",
		"test.JUnitParamsBeispieleTest, 10/0/0",
		"test.alle.BasicSuiteTest, 2/0/0",
		"test.alle.OnlyBasicSuiteTest, 1/0/0",
		"timeout.TimeoutTest, 2/1/0",
		"verwaltung.AssumptionTest, 0/1/1",
		"verwaltung.finanzen.BuchungTest, 4/0/0",
		"welneto.BuchungTest, 2/0/0"
	})
	void beispieltests(String klasse, String erwartet) {
		assertEquals(erwartet, Beispiellauf.zaehle(klasse));
	}
}
