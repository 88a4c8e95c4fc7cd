package unnamed;

/**
 * What AppModule.provideHelper (through ProvideHelperFactory) hands out; no file of this version injects
 * it or reads a member of it, so it declares none.
 */
public class Helper {
}
