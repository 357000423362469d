/*
 * Mutable named point. The no-arg constructor leaves x and y at 0 and name null, and only x and y
 * have a getter and setter.
 */
package entity;

public class Punkt {

	private int x;
	private int y;
	private String name;

	public Punkt() {
		super();
	}

	public Punkt(int x, int y, String name) {
		super();
		this.x = x;
		this.y = y;
		this.name = name;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	@Override
	public String toString() {
		return "Punkt [x=" + x + ", y=" + y + ", name=" + name + "]";
	}

}
