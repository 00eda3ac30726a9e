/*
 * Holds one shared instance of each class, created at class initialization.
 */
package unnamed;

public abstract class SharedInstances {

  public static final SharedFirstInstance FIRST = new SharedFirstInstance();
  public static final SharedSecondInstance SECOND = new SharedSecondInstance();

}
