package unnamed;

/**
 * A recommended thread that ThreadDetailRenderer shows after a thread's last page (its extra
 * items, ThreadPagePresenter.getAds()). The members that its writers read (thumbnail, title
 * marks) come with those writers, which wait in src/pending.
 */
public interface ThreadPart {
}
