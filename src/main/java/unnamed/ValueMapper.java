/*
 * Function from one object to another, with equals redeclared from Object.
 */
package unnamed;

public interface ValueMapper {

    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
