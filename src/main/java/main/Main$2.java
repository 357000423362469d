package main;

import interfaces.BspInterface;

class Main$2 implements BspInterface {
  /**
   * Prints "mal" and returns the product, so mach(6, 9) gives 54.
   */
  public int mach (int x, int y){
    System.out.println ("mal");
    return x * y;
  }
}
