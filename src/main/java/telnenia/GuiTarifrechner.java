package telnenia;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.plaf.FontUIResource;

/** GUI-Komponente zur Berechnung der Kosten nach einem bestimmten Tarif.
 * Guecklich, auf dem Silbertablett eine zu testende GUI-Komponente.
 * 
 */
public class GuiTarifrechner extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	// Variablen fuer die GUI-Komponenten:
	private JTextField zonen = new JTextField("0");
	/**
	 * The order must match altTab in actionPerformed: index 0 maps to 13, 1 to 65, 2 to 42.
	 */
	private String [] bereiche = {"unter 14", "über 64", "14-64"};
	private JComboBox<String> alter = new JComboBox<>(bereiche);
	private JRadioButton billigUhr = new JRadioButton("9-14.59 Uhr");
	private JRadioButton teuerUhr = new JRadioButton("sonstige Uhrzeit", true);
	private JCheckBox zumBetrieb = new JCheckBox("betriebszugehörig");
	private JButton berechnen = new JButton("Berechnen");
	private JTextArea preis = new JTextArea("Berechnen drücken");// besser: JTextField verwenden!

	
	
	/** muss evn static bleiben */
	public static void setUIFont () {
		//sehr nicht testgerecht
		Font font = new Font("SansSerif",Font.PLAIN,36);
		// wir argumentieren: Schriftart ausserhalb des Testens ergänzen
		Enumeration<Object> keys = UIManager.getLookAndFeelDefaults().keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			Object value = UIManager.get(key);
			// Only font entries are replaced; all other defaults keep their values. This only
			// affects components created afterwards.
			if (value instanceof FontUIResource)
				UIManager.put(key, new FontUIResource(font));
		}
	}
	
	public GuiTarifrechner() {
		super("Tarifrechner");

		// Erzeuge Panel fuer das Layout
		// Der Name der Methode ist saudoof, das wird das "ContentPane"
		Container myPane = getContentPane();

		// Lege ein Layout aus 6 mal 2 Grid-Fensterchen fest
		myPane.setLayout(new GridLayout(6, 2));

		// Labels und TextField
		myPane.add(new JLabel("Zonen:  ", SwingConstants.RIGHT ) ); 
		zonen.setName("zonen");     // notwendig für den GuiTest
		myPane.add(zonen);

		myPane.add(new JLabel("Alter:  ", SwingConstants.RIGHT));
		// die Comboboy muss ein eigenes Scroll-Pannel besitzen
		myPane.add(new JScrollPane(alter));
		alter.setName("alter");    // notwendig für den GuiTest

		myPane.add(new JLabel("Uhrzeit:  ", SwingConstants.RIGHT));
		// The group makes the two radio buttons exclusive. teuerUhr starts selected.
		ButtonGroup bg = new ButtonGroup();
		bg.add(billigUhr);
		bg.add(teuerUhr);
		myPane.add(billigUhr);
		billigUhr.setName("billigUhr");     // notwendig für den GuiTest
		// An empty label fills the left cell, so teuerUhr sits below billigUhr in the two-column
		// grid.
		myPane.add(new JLabel());
		myPane.add(teuerUhr);
		teuerUhr.setName("teuerUhr");       // notwendig für den GuiTest
		
		myPane.add(new JLabel("Vergünstigung:  ", SwingConstants.RIGHT));
		myPane.add(zumBetrieb);
		zumBetrieb.setName("zumBetrieb");     // notwendig für den GuiTest
		
		myPane.add(berechnen);
		berechnen.setName("berechnen");     // notwendig für den GuiTest		

		// Disabled so the user cannot edit the result. Tests can still read its text.
		preis.setEnabled(false);
		preis.setBackground(Color.white);
		preis.setForeground(Color.black);
		// ab hier ist "preis" schwarz-auf-weiß
		myPane.add(preis);
		preis.setName("preis");     // notwendig für den GuiTest
		
		berechnen.addActionListener(this);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		Toolkit tk = Toolkit.getDefaultToolkit();
		tk.setDynamicLayout(true);

		pack();
		setLocation(0 , 0);
		setVisible(true);
	}

	/**
	 * Berechnet zu einem Alter den Altersabschlag.
	 * @param alter : Das Alter
	 * @return Altersabschlag
	 * genügend testbar ;-)
	 */
	private int altersAbschlag(int alter) {
		// Ages 14 to 64 inclusive pay full; any other age gets 40 off. Negative ages count as
		// "other".
		if(14 <= alter && alter <= 64) {
			return 0;
		} else {
			return 40;
		}
	}

	/**
	 * Stellt sicher, dass keine Berechnung weniger als 30 Cent ergibt.
	 * @param preis : Preis von der Preisberechnung
	 * @return Preis, mindesten 30 Cent	
	 */
	private int minimum30(int preis) {
		// Also catches negative results, for example 90 - 150 = -60 becomes 30.
		if (preis < 30) {
			return 30;
		} else {
			return preis;
		}
	}

	/**
	 * Berechnet zu einer gegebenen Uhrzeit den Preis, wenn es sich bei der 
	 * einkaufenden Person um einen Betriebsangehörigen handelt.
	 * @param ergebnis : Berechneter Preis
	 * @param uhr : Uhrzeit als Stundenangabe
	 * @return Preis nach Ermäßigung
	 */
	private int angehoeriger(int ergebnis, int uhr) {
		// 2 Tarife:
		if (9 <= uhr && uhr <= 15) {
			// Halbierung oder Abzug von 1.50DM, je nachdem was billiger ist
			if (ergebnis / 2 < ergebnis - 150) { return ergebnis / 2;}
				else {return ergebnis -150;}  // 1.50DM
		} else {
			// Verbilligung nur um 1.50DM
			return ergebnis -150;
		}
	}

	/**
	 * Hours 9 to 15 inclusive halve the price, and integer division truncates: 3 zones under 14
	 * gives 390 - 40 = 350, so 175.
	 */
	private int standard(int ergebnis, int uhr) {
		// 2 Tarife:
		// Von 9 bis 15 Uhr Billig:
		if (9 <= uhr && uhr <= 15) {
			return ergebnis/2; // Halbierung
		} else {
			// voller Preis
			return ergebnis;
		}
	}

	/**
	 * Berechnet aus Zonenanzahl, Alter und Uhrzeit sowie der Betriebsangehörigkeit
	 * den Preis der Telnenia
	 * 
	 * @param zonen : Zonenanzahl
	 * @param alter : Alter
	 * @param uhr : Uhrzeit als Stundenangabe
	 * @param betrieb : true bei Betriebsangehörigkeit
	 * @return errechneter Preis in Cent
	 */
	public int preisBerechnen(int zonen, int alter, int uhr, boolean betrieb) {
		// Preis pro Zone ist 1.30 DM
		int ergebnis = zonen * 130;
		// Vom Ergebnis ist der AltersAbschlag abzuziehen
		ergebnis = ergebnis - altersAbschlag(alter);
		// Wenn Betriebszugehörigkeit nachgewiesen wird
		// gelten für die Verbilligung besondere Tarife:
		if (betrieb) {
			// Between 9 and 15 the cheaper of half or minus 150 applies, otherwise minus 150.
			// Example: 5 zones over 64 at 10 gives 650 - 40 = 610, and half is 305 < 460, so 305.
			ergebnis = angehoeriger(ergebnis, uhr);
		} else {
			// Example: 2 zones, age 14-64, outside 9 to 15 gives 260 at full price.
			ergebnis = standard(ergebnis, uhr);
		}
		// Kein Preis darf kleiner als 30 Pfennige sein.
		return minimum30(ergebnis);
	}

	public void actionPerformed(ActionEvent ereignis) {
		// Eingaben sollten entnommen und dann die Komponenten gereinigt werden
		
		String zone = zonen.getText();
		int z;
		
		try {
			// Zero or negative zone counts are accepted. The 30 minimum then sets the price.
			z = Integer.parseInt(zone);
		} catch(NumberFormatException e) {
			// Gibt keine Ganzzahl
			z = 1; 
			zonen.setText("1");
		}
		
		// A representative age for each combo index, one for each of the three tariff groups.
		int[] altTab = new int[]{13,65,42};
		int alt = altTab[alter.getSelectedIndex()];
		int uhr;
		if (billigUhr.isSelected()) {
			// Any hour from 9 to 15 selects the cheap tariff; 6 lies outside it.
			uhr = 10;
		} else {
			uhr = 6;
		}
		boolean betrieb = zumBetrieb.isSelected();
		
		// hier wird es berechnet
		preis.setText(preisBerechnen(z,alt,uhr,betrieb) + " Cent");
	}
	
	public static void main(String[] args) {
		setUIFont();
		new GuiTarifrechner();
	}
	
}
