/*
 * Consumer whose accept may throw a checked Exception.
 */
package experiment;

public interface ThrowingConsumer<T> {
  void accept(T t) throws Exception;
}
