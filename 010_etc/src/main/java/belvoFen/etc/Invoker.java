/*
 * Runs some action and returns a result, with or without arguments.
 */
package belvoFen.etc;

public interface Invoker {
	public Object invoke();
	public Object invoke(Object ...args);
}
