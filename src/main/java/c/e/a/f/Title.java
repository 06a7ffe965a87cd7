/*
 * Plain holder for one title's name and number, set directly or by constructor.
 */
package c.e.a.f;

public class Title {
	public String name;
	public int number;

	public Title(){
	}

	public Title(int number, String name) {
		this.number = number;
		this.name = name;
	}
}
