package mainStart;

import javax.swing.SwingUtilities;

import main.Klicker;

/**
 * 
 * Nutzt den ersten Parameter von main als Fenstertitel.
 *
 */
public class MainArguments {

  public static void main (String[] args) {
    // The frame is built on the event dispatch thread. Only the first argument is used.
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
