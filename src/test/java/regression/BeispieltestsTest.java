/*
 * Regression table that runs each listed example test class through Beispiellauf and compares its
 * succeeded/failed/aborted counts with an expected string. Each CSV row is one invocation: the
 * first column is the class name and the second the counts, so adding a row adds a check without
 * any new code. A row fails when any of its three counts changes: a new or removed test, a
 * deliberate failure that now passes, or an assumption that no longer aborts.
 */
package regression;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Die Beispieltestklassen mit erfolgreich/fehlgeschlagen/abgebrochen; Fehlschlaege sind die, die ein
 * Beispiel zeigen will. selvavia.StaticAnalyse prueft ProgrammeTest ueber main.
 * belvoNix: kleiner42 trifft sein einziges Gegenbeispiel (20, 22) in 30 Zufallsversuchen praktisch
 * nie. Die letzten Gruppen brauchen die Server aus
 * stubs/start.sh.
 */
class BeispieltestsTest {

	/**
	 * A row such as "verwaltung.AssumptionTest, 0/1/1" means no test succeeded, one failed and one
	 * aborted. The string must match exactly, zeroes included. The comment lines inside the array
	 * only group the rows and are not read as data.
	 */
	@ParameterizedTest
	@CsvSource({
		"beispiel.Soft1Test, 0/1/0",
		"beispiel.Soft2Test, 0/1/0",
		"beispiele.Soft1Test, 0/1/0",
		"beispiele.Soft2Test, 0/1/0",
		"beispiele.AssertJGuavaTest, 1/0/0",
		"beispiele.AssertJJodaTest, 1/0/0",
		"beispiele.BasisTest, 5/0/0",
		"belvoNix.ErstesBeispielTest, 2/0/0",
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
		"welneto.BuchungTest, 2/0/0",
		// verwaltung (Mitarbeiter)
		"verwaltung.ErsteTests, 4/0/0",
		"verwaltung.Mitarbeiter1Test, 4/0/0",
		"verwaltung.Mitarbeiter2Test, 3/0/0",
		"verwaltung.Mitarbeiter3Test, 8/0/0",
		"verwaltung.Mitarbeiter4Test, 9/0/0",
		"verwaltung.Mitarbeiter5Test, 2/3/0",
		"verwaltung.Mitarbeiter6Test, 36/0/0",
		"verwaltung.MitarbeiterNestedClassTest, 3/0/0",
		"verwaltung.TmpTest, 1/0/0",
		"verwaltung.MitarbeitAllTest, 15/0/0",
		"verwaltung.MitarbeitAll2Test, 32/0/0",
		"verwaltung.VerwaltungAllTest, 15/0/0",
		"verwaltung.mitarbeiter.MitarbeiterTest, 2/0/0",
		"verwaltung.mitarbeiter.Mitarbeiter38Test, 6/0/0",
		"verwaltung.mitarbeiter.Mitarbeiter382Test, 2/0/0",
		"verwaltung.mitarbeiter.Mitarbeiter383Test, 1/0/0",
		"verwaltung.mitarbeiter.MitarbeiterAllTest, 9/0/0",
		// weitere Klassen
		"brilaTra.MaxiTest, 4/0/0",
		"test.business.FormprueferTest, 7/0/0",
		"beispiel.TestMitExceptionAnnotations, 2/1/0",
		"ralriro.ParameterizedClassTest, 3/0/0",
		"entity.PunktTest, 3/0/0",
		// Derby, DbUnit, Approvals
		"datenbank.DatenbankTest, 6/0/0",
		"datenbank.MitarbeiterpersistenzTest, 6/0/0",
		"datenbank.MitarbeiterpersistenzTest2, 2/0/0",
		"beispiel.TestDatenpruefung, 1/0/0",
		"beispiel.Testdatenerstellung, 1/0/0",
		// gegen stubs/RechenServer und stubs/ModellServer
		"test.SystemTest, 5/0/0",
		"test.KITest, 1/2/0",
		// gegen den laufenden quadatra-Server
		"bradedex.MitarbeiterpersistenzTest, 10/0/0",
		"quadatra.controller.MitarbeiterControllerTest, 9/0/0",
		"quadatra.controller.MitarbeiterControllerRestAssuredTest, 17/0/0",
		"quadatra.service.MitarbeiterServiceTest, 20/0/0",
		// im Browser, gegen stubs/WebAnwendungen
		"liste.ThemenAufgabenTest, 5/0/0",
		"obnolor.ObnoLorTest, 7/0/0",
		"obnolor.SafeMoeglichkeitenTest, 2/0/0",
		"obnolor.SafeMoeglichkeitenTestBuch2, 1/0/0"
	})
	void beispieltests(String klasse, String erwartet) {
		// The comparison is on the whole string, so a row passes only when all three counts match.
		assertEquals(erwartet, Beispiellauf.zaehle(klasse));
	}
}
