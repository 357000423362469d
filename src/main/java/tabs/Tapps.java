/*
 * Builds and shows a frame with one tabbed pane holding three buttons, one button per tab, so
 * tests can select tabs and click buttons by their component names.
 */
package tabs;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/** Jtabbed als zu testendes Gui
 */
public class Tapps extends JFrame {


	private static final long serialVersionUID = 1L;

	    /** tut nichts
	     * 
	     */
	    public static void setUIFont() {
	    }
	    
	    /** offensichtlich Standard-Konstruktor
	     * 
	     */
	    public Tapps() {
	    	
	    	JTabbedPane jt = new JTabbedPane();
	    	
	    	jt.setName("tabbed");
	    	for(int i=1; i<=3; i++) {
	    		
				JButton jb = new JButton("Tubbi "+i);
				jb.setName("tub"+i);
				// Adding a component without a title uses the component's name as the tab title,
				// so the tabs are titled "tub1" to "tub3", which is what selectTab looks up.
				jt.add(jb);
				
				// wichtig! (entnervt uns)
				super.add(jt);
			}
		
	    	
			pack();
			super.setVisible(true);
	    }

	// Einstieg
	
	    public static void main(String[] args) {
	        setUIFont();
	        // Building the frame inside invokeLater keeps Swing creation on the event dispatch
	        // thread.
	        SwingUtilities.invokeLater(new Runnable() {
	            @Override
	            public void run() {
	                new Tapps();

	            }
	        });
	    }
	}
