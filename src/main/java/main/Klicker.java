/*
 * A Swing window with one button and two counters: a left click on the button raises the left
 * number, a right click raises the right one. The constructor builds, packs and shows the frame
 * itself, so callers only construct it, on the event thread. main first enlarges all UI font
 * defaults, then builds the frame on the event thread and uses the first argument, if any, as the
 * title. The names set on the components let tests find them by name.
 */
package main;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

public class Klicker extends JFrame implements MouseListener {
     
  /**
   * Mouse clicks on this button are counted; the button's own action is never used.
   */
  private JButton klick = new JButton("klick misch");
  private JLabel links = new JLabel("0");
  private JLabel rechts = new JLabel("0");
  
  private static final Font font = new Font("SansSerif", Font.PLAIN, 36);
  
  /**
   * Walks every look-and-feel default key and replaces each value that is a FontUIResource with a
   * new one wrapping the shared 36-point font; main calls it before the frame is built, so the new
   * components take the larger font.
   */
  public static void setUIFont()  {  
      Enumeration<Object> keys =UIManager.getLookAndFeelDefaults().keys();  
      while(keys.hasMoreElements()) {  
          Object key = keys.nextElement();  
          Object value = UIManager.get(key);  
          if(value instanceof FontUIResource) {  
              UIManager.put(key, new FontUIResource(font));  
          }  
      }   
  }
  
  public Klicker() {
    super();
    // GridLayout(0, 2) means any number of rows and two columns, so the button sits in the left
    // cell and the label panel in the right.
    super.setLayout (new GridLayout (0, 2));
    super.setName ("klicker");
    JPanel tmp = new JPanel();
    tmp.setLayout (new GridLayout (0, 2));
    tmp.add(links);
    links.setName("links");
    tmp.add(rechts);
    rechts.setName("rechts");
    super.add (klick);
    klick.setName("klick");
    // A MouseListener is used instead of an ActionListener because only the mouse event tells
    // which button was pressed.
    klick.addMouseListener (this);
    super.add (tmp);
    super.setDefaultCloseOperation (EXIT_ON_CLOSE);
    super.pack();
    super.setVisible (true);
  }
  
  /**
   * BUTTON1 picks the left label and BUTTON3 the right one; any other button leaves ziel null and
   * changes nothing. The count is read back from the label text, so "4" becomes "5", which
   * requires the label to hold only digits.
   */
  public void mouseClicked(MouseEvent e) {
    JLabel ziel = null;
    if (e.getButton() == MouseEvent.BUTTON1) {
      ziel = links;
    } else if (e.getButton() == MouseEvent.BUTTON3) {
      ziel = rechts;
    }
        
    if (ziel != null) {
      ziel.setText ("" + (Integer.parseInt (ziel.getText()) + 1));
    }
  }

  /**
   * Required by MouseListener and left empty; only completed clicks count.
   */
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
  public void mousePressed(MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}
  
  public static void main (String [] args) {
    setUIFont();
    SwingUtilities.invokeLater (new Runnable () {
        
      public void run () {
        Klicker k = new Klicker();
        if (args.length > 0) {
          k.setTitle(args[0]);
        }
      }
    });
  }

}
