// Stand-in for the net.datastructures textbook library: only what MazeSolver calls.
package net.datastructures;

/** A last-in, first-out collection of elements. */
public interface Stack<E> {
  /** Puts an element on the top of the stack. */
  public void push(E element);

  /** Removes and returns the top element. */
  public E pop();

  /** Returns the top element without removing it. */
  public E top();

  /**
   * Unlike the library's Stack, this declares no size().
   */
  public boolean isEmpty();
}
