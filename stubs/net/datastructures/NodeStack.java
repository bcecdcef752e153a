// Stand-in for the net.datastructures textbook library: a Stack kept as a chain of nodes.
package net.datastructures;

public class NodeStack<E> implements Stack<E> {
  /** One element and the node below it. */
  private static class Node<E> {
    private final E element;
    private final Node<E> below;

    private Node(E element, Node<E> below) {
      this.element = element;
      this.below = below;
    }
  }

  private Node<E> top;

  public void push(E element) {
    top = new Node<E>(element, top);
  }

  public E pop() {
    // On an empty stack this throws NullPointerException, where the library's NodeStack throws
    // EmptyStackException.
    E element = top.element;
    top = top.below;
    return element;
  }

  public E top() {
    return top.element;
  }

  public boolean isEmpty() {
    return top == null;
  }
}
