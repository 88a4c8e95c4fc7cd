package unnamed;

/**
 * Retrofit interface of the QuestApi endpoints; ServiceRegistry builds it with
 * create(QuestApi.class).
 */
public interface QuestApi {
}
