/*
 * Book objects can be made only through the package-visible factory, which prints a note and then
 * calls the private constructor; title cannot change once set.
 */
package verwaltung;

public class Book {
    public final String title;
    
    private Book(String title) {
        this.title = title;
    }
    
    static Book factory(String title) {
        System.out.println("Book factory");
        return new Book(title);
    }
}
