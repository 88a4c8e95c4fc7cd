package unnamed;

// Gson model of a text setting of a community (name, description); no caller reads a member yet.
public final class LocalizedText {
}
