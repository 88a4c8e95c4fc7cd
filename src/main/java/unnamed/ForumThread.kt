/*
 * Holds one forum thread as a set of fixed values layered on Thread, together with a nested
 * builder that gathers those values. A caller creates a ForumThreadBuilder, or another
 * GenericBuilder subclass, with a thread id. It then chains setters that each store one value and
 * return the builder, and finally calls build(). The protected constructor copies every builder
 * property into a final field. Most fields carry short Gson key names for JSON mapping. Derived
 * flags such as isHot and isCommerceEnabled are worked out from the stored fields on each access,
 * and equals and hashCode compare the same subset of fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.elbelia.forum.model.CommerceMeta
import com.elbelia.forum.model.Image
import com.elbelia.forum.model.ItemCondition
import com.elbelia.forum.model.Location
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.Prefix
import com.elbelia.forum.model.TagCollection
import com.elbelia.forum.model.enums.ForumThreadType

/**
 * Instances are created only through a builder's build() (Product's builder extends
 * GenericBuilder), because the constructor is protected and reads every field from the builder.
 */
open class ForumThread protected constructor(builder : GenericBuilder<*>) : Thread(builder) {

	/**
	 * Each field here takes the builder property of the same name once, at construction, and is a
	 * val. Setter calls made on the builder after build() therefore do not change an existing
	 * thread.
	 */
	@SerializedName("aa")
	val hotThreadLevel : HotThreadLevel? = builder.hotThreadLevel

	/**
	 * Private fields such as this one have no getter in this class, but Gson still reads and
	 * writes them, because it works on fields through reflection whatever their visibility.
	 * hotThreadTitle also takes part in equals, hashCode and toString.
	 */
	@SerializedName("ab")
	private val hotThreadTitle : String? = builder.hotThreadTitle

	@SerializedName("ac")
	val poll : Poll? = builder.poll

	@SerializedName("ad")
	val isMadeByCreator : Boolean = builder.madeByCreator

	@SerializedName("ae")
	val thumbnailCompact : Image? = builder.thumbnailCompact

	@SerializedName("af")
	private val totalVote : Long = builder.totalVote

	/** Whether the thread has posts the user hasn't read; the reading history stores it. */
	val isUnread : Boolean = builder.unread

	@SerializedName("ag")
	val urlItem : String? = builder.urlItem

	@SerializedName("ah")
	val thumbnailItem : String? = builder.thumbnailItem

	@SerializedName("ai")
	val hasDeletedPost : Boolean = builder.hasDeletedPost

	@SerializedName("aj")
	val hasModeratedPost : Boolean = builder.hasModeratedPost

	@SerializedName("ak")
	val tagCollection : TagCollection? = builder.tagCollection

	@SerializedName("al")
	val commerceStatus : CommerceStatus = builder.commerceStatus

	/**
	 * The type is nullable here, but the builder starts this value at TEXT and its setter accepts
	 * only a non-null value. A thread made by a builder therefore carries TEXT unless the caller
	 * set another type.
	 */
	@SerializedName("am")
	val forumThreadType : ForumThreadType? = builder.forumThreadType

	@SerializedName("an")
	val commerceMeta : CommerceMeta? = builder.commerceMeta

	@SerializedName("at")
	val snippet : String? = builder.snippet

	@SerializedName("au")
	val source : ThreadSource? = builder.source

	@SerializedName("av")
	private val threadTopic : ThreadTopic? = builder.threadTopic

	/**
	 * Holds the same list reference the builder held, without copying it, so every thread built
	 * from one builder shares that list object.
	 */
	@SerializedName("aw")
	private val communityTopics : List<CommunityTopic>? = builder.communityTopics

	@SerializedName("ax")
	val analyticMeta : AnalyticMeta? = builder.analyticMeta

	@SerializedName("ao")
	private val price : Long = builder.price

	@SerializedName("ap")
	private val prefix : Prefix? = builder.prefix

	@SerializedName("aq")
	private val itemCondition : ItemCondition? = builder.itemCondition

	@SerializedName("ar")
	private val location : Location? = builder.location

	@SerializedName("as")
	private val sellerLastLogin : Long = builder.sellerLastLogin

	@SerializedName("ay")
	private val soldStatus : Int = builder.soldStatus

	@SerializedName("az")
	private val stock : Int = builder.stock

	@SerializedName("ba")
	private val sellerInactive : Boolean = builder.sellerInactive

	@SerializedName("bb")
	private val commerceName : String? = builder.commerceName

	@SerializedName("bc")
	private val commercePrice : Long = builder.commercePrice

	@SerializedName("bd")
	private val commerceOriginalPrice : Long = builder.commerceOriginalPrice

	@SerializedName("be")
	private val commerceDiscount : Float = builder.commerceDiscount

	@SerializedName("bf")
	private val commerceAvailable : Boolean = builder.commerceAvailable

	@SerializedName("bg")
	private val subtype : String? = builder.subtype

	@SerializedName("bh")
	private val visibility : ThreadVisibility? = builder.visibility

	@SerializedName("bi")
	private val authorId : String? = builder.authorId

	@SerializedName("bj")
	private val status : String? = builder.status

	/**
	 * Filled only by setSource(Post?), which also passes the post to withFirstPost. The
	 * ThreadSource overload fills the source field instead.
	 */
	@SerializedName("bk")
	private val sourcePost : Post? = builder.sourcePost

	@SerializedName("bl")
	private val alternateSource : Post? = builder.alternateSource

	@SerializedName("bm")
	private val moderationState : String? = builder.moderationState

	@SerializedName("bn")
	private val locked : Boolean = builder.locked

	@SerializedName("bo")
	private val approvalReason : String? = builder.approvalReason

	@SerializedName("bp")
	private val approvalNote : String? = builder.approvalNote

	@SerializedName("bq")
	private val topic : Topic? = builder.topic

	@SerializedName("br")
	val videoUrl : String? = builder.videoUrl

	@SerializedName("bs")
	val imageGallery : MediaImage? = builder.imageGallery

	@SerializedName("bt")
	private val cityId : String? = builder.cityId

	@SerializedName("bu")
	private val cityName : String? = builder.cityName

	// A commerce is enabled if the 'commerceStatus' is not NO_STATUS and a 'commerceMeta' is present
	val isCommerceEnabled : Boolean get() {

		// The builder defaults commerceStatus to NO_STATUS. A thread whose status was never set
		// therefore reads false here, even if setCommerceMeta was called with a value.
		return commerceStatus != CommerceStatus.NO_STATUS &&
				commerceMeta != null
	}

	val isHot : Boolean get() {

		// Four of the levels count as hot. A null level, ARCHIVE or any other level gives false,
		// so isHot and isArchived are never both true.
		return hotThreadLevel == HotThreadLevel.WARM ||
				hotThreadLevel == HotThreadLevel.VERY_WARM ||
				hotThreadLevel == HotThreadLevel.HOT ||
				hotThreadLevel == HotThreadLevel.VERY_HOT
	}

	val isArchived : Boolean get() {

		// A null level reads as not archived.
		return hotThreadLevel == HotThreadLevel.ARCHIVE
	}

	/**
	 * Two threads are equal only if Thread's equals agrees and the twenty values checked below all
	 * match. The fields declared from price onward, and isUnread, are never compared, so threads
	 * that differ only in those fields count as equal.
	 */
	override fun equals(other : Any?) : Boolean {

		if(this === other) return true
		// Requires an exact class match, so a ForumThread never equals an instance of a subclass,
		// even one with identical values. This keeps the comparison symmetric.
		if(javaClass != other?.javaClass) return false
		// The parent comparison runs before any field declared here is read.
		if(!super.equals(other)) return false

		// The class check above guarantees that this cast succeeds.
		other as ForumThread

		if(hotThreadLevel != other.hotThreadLevel) return false
		if(hotThreadTitle != other.hotThreadTitle) return false
		if(poll != other.poll) return false
		if(isMadeByCreator != other.isMadeByCreator) return false
		if(thumbnailCompact != other.thumbnailCompact) return false
		if(totalVote != other.totalVote) return false
		if(urlItem != other.urlItem) return false
		if(thumbnailItem != other.thumbnailItem) return false
		if(hasDeletedPost != other.hasDeletedPost) return false
		if(hasModeratedPost != other.hasModeratedPost) return false
		if(tagCollection != other.tagCollection) return false
		// isCensored is not declared in this class; it comes from Thread.
		if(isCensored != other.isCensored) return false
		if(commerceStatus != other.commerceStatus) return false
		if(forumThreadType != other.forumThreadType) return false
		if(commerceMeta != other.commerceMeta) return false
		if(snippet != other.snippet) return false
		if(source != other.source) return false
		if(threadTopic != other.threadTopic) return false
		if(communityTopics != other.communityTopics) return false
		if(analyticMeta != other.analyticMeta) return false

		return true
	}

	/**
	 * Folds the same twenty values that equals compares, so equal threads get equal hashes; any
	 * field added to equals must be added here in the same way. Each step multiplies the running
	 * value by 31 and adds the next hash, with null adding 0. For example, a parent hash of 1 and
	 * a null hotThreadLevel give 31 * 1 + 0 = 31 before the next step. Int overflow wraps around
	 * without an error.
	 */
	override fun hashCode() : Int {

		var result = super.hashCode()

		result = 31 * result + (hotThreadLevel?.hashCode() ?: 0)
		result = 31 * result + (hotThreadTitle?.hashCode() ?: 0)
		result = 31 * result + (poll?.hashCode() ?: 0)
		// On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so a false flag
		// still changes the result.
		result = 31 * result + isMadeByCreator.hashCode()
		result = 31 * result + (thumbnailCompact?.hashCode() ?: 0)
		result = 31 * result + totalVote.hashCode()
		result = 31 * result + (urlItem?.hashCode() ?: 0)
		result = 31 * result + (thumbnailItem?.hashCode() ?: 0)
		result = 31 * result + hasDeletedPost.hashCode()
		result = 31 * result + hasModeratedPost.hashCode()
		result = 31 * result + (tagCollection?.hashCode() ?: 0)
		result = 31 * result + isCensored.hashCode()
		result = 31 * result + commerceStatus.hashCode()
		result = 31 * result + (forumThreadType?.hashCode() ?: 0)
		result = 31 * result + (commerceMeta?.hashCode() ?: 0)
		result = 31 * result + (snippet?.hashCode() ?: 0)
		result = 31 * result + (source?.hashCode() ?: 0)
		result = 31 * result + (threadTopic?.hashCode() ?: 0)
		result = 31 * result + (communityTopics?.hashCode() ?: 0)
		result = 31 * result + (analyticMeta?.hashCode() ?: 0)

		return result
	}

	/**
	 * Prints the parent's toString followed by the fields equals compares, except isCensored. The
	 * fields declared from price onward are left out.
	 */
	override fun toString() : String {

		return "ForumThread{" + "parentClass=" + super.toString() + ", hotThreadLevel=" +
				hotThreadLevel + ", hotThreadTitle='" + hotThreadTitle + "', poll=" + poll +
				", isMadeByCreator=" + isMadeByCreator + ", thumbnailCompact=" + thumbnailCompact +
				", totalVote=" + totalVote + ", urlItem='" + urlItem + ", thumbnailItem='" +
				thumbnailItem + "', hasDeletedPost=" + hasDeletedPost + ", hasModeratedPost=" +
				hasModeratedPost + ", tagCollection=" + tagCollection + ", commerceStatus=" +
				commerceStatus + ", forumThreadType=" + forumThreadType + ", commerceMeta=" +
				commerceMeta + ", snippet=" + snippet + ", source=" + source + ", threadTopic=" +
				threadTopic + ", communityTopics=" + communityTopics + ", analyticMeta=" +
				analyticMeta + '}'
	}

	/**
	 * A self-typed builder: T names the concrete subclass, so each setter can return that subclass
	 * for chaining. Each this as T is an unchecked cast that holds only when the subclass passes
	 * itself as T, as ForumThreadBuilder does. The threadId is forced non-null with !!, so a null
	 * id throws NullPointerException when the builder is constructed, before any setter runs.
	 */
	abstract class GenericBuilder<T : GenericBuilder<T>>(threadId : String?) : Thread.AbstractBuilder<T>(threadId!!) {

		/**
		 * The ForumThread constructor can read these properties, but their setters are private, so
		 * they change only through the chained methods below. Each property starts at null, false,
		 * 0 or the enum default shown.
		 */
		var hotThreadLevel : HotThreadLevel? = null
			private set
		var hotThreadTitle : String? = null
			private set
		var poll : Poll? = null
			private set
		var madeByCreator = false
			private set
		var thumbnailCompact : Image? = null
			private set
		var totalVote : Long = 0
			private set
		var urlItem : String? = null
			private set
		var thumbnailItem : String? = null
			private set
		var hasDeletedPost = false
			private set
		var hasModeratedPost = false
			private set
		var tagCollection : TagCollection? = null
			private set
		var commerceStatus : CommerceStatus = CommerceStatus.NO_STATUS
			private set
		var forumThreadType : ForumThreadType = ForumThreadType.TEXT
			private set
		var commerceMeta : CommerceMeta? = null
			private set
		var snippet : String? = null
			private set
		var source : ThreadSource? = null
			private set
		var threadTopic : ThreadTopic? = null
			private set
		var communityTopics : List<CommunityTopic>? = null
			private set
		var analyticMeta : AnalyticMeta? = null
			private set
		var unread = false
			private set
		var price : Long = 0
			private set
		var prefix : Prefix? = null
			private set
		var itemCondition : ItemCondition? = null
			private set
		var location : Location? = null
			private set
		var sellerLastLogin : Long = 0
			private set
		var soldStatus : Int = 0
			private set
		var stock : Int = 0
			private set
		var sellerInactive : Boolean = false
			private set
		var commerceName : String? = null
			private set
		var commercePrice : Long = 0
			private set
		var commerceOriginalPrice : Long = 0
			private set
		var commerceDiscount : Float = 0f
			private set
		var commerceAvailable : Boolean = false
			private set
		var subtype : String? = null
			private set
		var visibility : ThreadVisibility? = null
			private set
		var authorId : String? = null
			private set
		var status : String? = null
			private set
		var sourcePost : Post? = null
			private set
		var alternateSource : Post? = null
			private set
		var moderationState : String? = null
			private set
		var locked : Boolean = false
			private set
		var approvalReason : String? = null
			private set
		var approvalNote : String? = null
			private set
		var topic : Topic? = null
			private set
		var videoUrl : String? = null
			private set
		var imageGallery : MediaImage? = null
			private set
		var cityId : String? = null
			private set
		var cityName : String? = null
			private set

		init {

			// Runs once during construction, after Thread.AbstractBuilder has received threadId.
			// Every builder therefore begins with thread type 10 before the caller's chained calls
			// run.
			withThreadType(10)
		}

		/**
		 * Converts the raw number through HotThreadLevel.fromValue; the overload below takes the
		 * enum value directly.
		 */
		fun setHotThreadLevel(i : Int) : T {

			hotThreadLevel = HotThreadLevel.fromValue(i)

			return this as T
		}

		fun setHotThreadLevel(hotThreadLevel : HotThreadLevel) : T {

			this.hotThreadLevel = hotThreadLevel

			return this as T
		}

		fun setHotThreadTitle(s : String?) : T {

			hotThreadTitle = s

			return this as T
		}

		fun setPoll(poll : Poll?) : T {

			this.poll = poll

			return this as T
		}

		fun setMadeByCreator(madeByCreator : Boolean) : T {

			this.madeByCreator = madeByCreator

			return this as T
		}

		fun setMadeByCreator(i: Int) : T {

			// Any non-zero value counts as true: 0 gives false, while 1 or -1 give true.
			madeByCreator = i != 0

			return this as T
		}

		fun setThumbnailCompact(thumbnailCompact : Image?) : T {

			this.thumbnailCompact = thumbnailCompact

			return this as T
		}

		fun setTotalVote(l: Long) : T {

			totalVote = l

			return this as T
		}

		fun setUrlItem(urlItem : String?) : T {

			this.urlItem = urlItem


			return this as T
		}

		fun setThumbnailItem(s : String?) : T {

			thumbnailItem = s

			return this as T
		}

		fun setHasDeletedPost(i: Int) : T {

			// Uses the same non-zero rule as setMadeByCreator(Int); for example, 3 sets the flag
			// to true.
			hasDeletedPost = i != 0

			return this as T
		}

		fun setHasModeratedPost(i: Int)  : T {

			// The non-zero rule applies here too, so only 0 leaves the flag false.
			hasModeratedPost = i != 0

			return this as T
		}

		/**
		 * Takes a non-null collection, so once set, the value cannot be put back to null through
		 * this builder.
		 */
		fun setTagCollection(tagCollection : TagCollection) : T {

			this.tagCollection = tagCollection

			return this as T
		}

		fun setCommerceStatus(commerceStatus : CommerceStatus) : T {

			this.commerceStatus = commerceStatus

			return this as T
		}

		/**
		 * The non-null parameter means the TEXT default is replaced only by another type and never
		 * by null.
		 */
		fun setForumThreadType(forumThreadType : ForumThreadType) : T {

			this.forumThreadType = forumThreadType

			return this as T
		}

		fun setCommerceMeta(meta : CommerceMeta?) : T {

			commerceMeta = meta

			return this as T
		}

		fun setSnippet(s : String?) : T {

			snippet = s


			return this as T
		}

		/**
		 * Overloaded by setSource(Post?) further down. A bare null literal matches both overloads,
		 * so Kotlin rejects setSource(null) as ambiguous and callers must pass a typed value.
		 */
		fun setSource(source : ThreadSource?) : T {

			this.source = source


			return this as T
		}

		fun setThreadTopic(threadTopic : ThreadTopic?) : T {

			this.threadTopic = threadTopic

			return this as T
		}

		fun setCommunityTopics(communityTopics : List<CommunityTopic>?) : T {

			this.communityTopics = communityTopics


			return this as T
		}

		fun setAnalyticMeta(analyticMeta : AnalyticMeta?) : T {

			this.analyticMeta = analyticMeta


			return this as T
		}



		/**
		 * Stored exactly as given; nothing here ties price to commercePrice or
		 * commerceOriginalPrice.
		 */
		fun setPrice(price : Long) : T {

			this.price = price

			return this as T
		}

		fun setPrefix(prefix : Prefix?) : T {

			this.prefix = prefix

			return this as T
		}

		fun setItemCondition(itemCondition : ItemCondition?) : T {

			this.itemCondition = itemCondition

			return this as T
		}

		fun setLocation(location : Location?) : T {

			this.location = location

			return this as T
		}

		fun setSellerLastLogin(sellerLastLogin : Long) : T {

			this.sellerLastLogin = sellerLastLogin

			return this as T
		}

		fun setSoldStatus(soldStatus : Int) : T {

			this.soldStatus = soldStatus

			return this as T
		}

		/**
		 * Taken as is, so zero or negative counts are not rejected.
		 */
		fun setStock(stock : Int) : T {

			this.stock = stock

			return this as T
		}

		fun setSellerInactive(sellerInactive : Boolean) : T {

			this.sellerInactive = sellerInactive

			return this as T
		}

		fun setCommerceName(commerceName : String?) : T {

			this.commerceName = commerceName

			return this as T
		}

		fun setCommercePrice(commercePrice : Long) : T {

			this.commercePrice = commercePrice

			return this as T
		}

		fun setCommerceOriginalPrice(commerceOriginalPrice : Long) : T {

			this.commerceOriginalPrice = commerceOriginalPrice

			return this as T
		}

		/**
		 * Kept as a raw Float with no range check.
		 */
		fun setCommerceDiscount(commerceDiscount : Float) : T {

			this.commerceDiscount = commerceDiscount

			return this as T
		}

		fun setCommerceAvailable(commerceAvailable : Boolean) : T {

			this.commerceAvailable = commerceAvailable

			return this as T
		}

		fun setSubtype(subtype : String?) : T {

			this.subtype = subtype

			return this as T
		}

		fun setVisibility(visibility : ThreadVisibility?) : T {

			this.visibility = visibility

			return this as T
		}

		fun setAuthorId(authorId : String?) : T {

			this.authorId = authorId

			return this as T
		}

		fun setStatus(status : String?) : T {

			this.status = status

			return this as T
		}

		/**
		 * The thread's source post; the ThreadSource overload sets where the thread came from.
		 */
		fun setSource(sourcePost : Post?) : T {

			// Keeps the post in its own field, apart from the ThreadSource held in source.
			this.sourcePost = sourcePost
			// the source post opens the thread: the lists read it as the first post (its poster, votes)
			withFirstPost(sourcePost)

			return this as T
		}

		fun setAlternateSource(alternateSource : Post?) : T {

			this.alternateSource = alternateSource

			return this as T
		}

		fun setModerationState(moderationState : String?) : T {

			this.moderationState = moderationState

			return this as T
		}

		fun setLocked(locked : Boolean) : T {

			this.locked = locked

			return this as T
		}

		fun setApprovalReason(approvalReason : String?) : T {

			this.approvalReason = approvalReason

			return this as T
		}

		fun setApprovalNote(approvalNote : String?) : T {

			this.approvalNote = approvalNote

			return this as T
		}

		fun setTopic(topic : Topic?) : T {

			this.topic = topic

			return this as T
		}

		fun setVideoUrl(videoUrl : String?) : T {

			this.videoUrl = videoUrl

			return this as T
		}

		fun setImageGallery(imageGallery : MediaImage?) : T {

			this.imageGallery = imageGallery

			return this as T
		}

		fun setCityId(cityId : String?) : T {

			this.cityId = cityId

			return this as T
		}

		fun setCityName(cityName : String?) : T {

			this.cityName = cityName

			return this as T
		}

		/**
		 * Each call returns a new ForumThread built from the builder's current values. One builder
		 * can therefore produce several threads, and setters called after build() affect only
		 * later builds. Any object references set on the builder, such as lists or posts, are
		 * shared between the threads it builds.
		 */
		override fun build() : ForumThread {

			return ForumThread(this)
		}
	}

	/**
	 * A concrete builder that passes itself as T, which makes every this as T in GenericBuilder
	 * return a ForumThreadBuilder. It adds no state of its own.
	 */
	class ForumThreadBuilder(threadId : String?) : GenericBuilder<ForumThreadBuilder>(threadId)
}
