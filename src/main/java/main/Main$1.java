package main;

import interfaces.BspInterface;

class Main$1 implements BspInterface {
  /**
   * Prints "minus" and returns x minus y, so mach(6, 9) gives -3.
   */
  public int mach (int x, int y) {
    System.out.println ("minus");
    return x - y;
  }
}
