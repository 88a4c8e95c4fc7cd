package unnamed;

/**
 * What AppModule.provideHelper (through ProvideFactory2) hands out; no file of this version injects
 * it or reads a member of it, so it declares none.
 */
public class Helper {
}
