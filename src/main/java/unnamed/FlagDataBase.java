package unnamed;

/**
 * Class used to retrieve flag value based on type.
 */
public class FlagDataBase<T> {
	
}
