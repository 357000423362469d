open module testBuchAequivalenzen {
	requires org.junit.jupiter.api;
	requires java.base;
	exports ralvaVik;
	exports brilaTra;
	exports melrofen;
}
