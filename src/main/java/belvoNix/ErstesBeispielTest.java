/*
 * Two jqwik properties, each tried 30 times: a sum of two bounded integers must stay below 42, and
 * a three-way maximum must be at least every argument.
 */
package belvoNix;

import net.jqwik.api.ForAll;
import net.jqwik.api.Property;
import net.jqwik.api.constraints.IntRange;

public class ErstesBeispielTest {

  @Property(tries = 30)
  public boolean kleiner42(@ForAll @IntRange(min = -50, max = 20) int anInteger1,
                           @ForAll @IntRange(min = -50, max = 22) int anInteger2) {
    // Sums range from -50 + -50 = -100 up to 20 + 22 = 42, and only that top value makes this
    // false.
    if (summe(anInteger1, anInteger2) < 42)
      return true;
    else
      return false;
  }

  public int summe(int s1, int s2) {
    return s1 + s2;
  }

  @Property(tries = 30)
  public boolean maxCheck(@ForAll int i1, @ForAll int i2, @ForAll int i3) {
    int max = max(i1, i2, i3);

    if ((max >= i1) && (max >= i2) && (max >= i3))
      return true;
    else
      return false;
  }

  private int max(int x, int y, int z) {
    int erg = z;
    if (x > erg) erg = x;
    if (y > erg) erg = y;
    return erg;
  }

}
