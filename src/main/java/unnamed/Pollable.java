package unnamed;

/**
 * Poll a resource
 * */
public interface Pollable<M> {

	/**
	 * Poll the resource and get back its output
	 * */
	M poll();
}
