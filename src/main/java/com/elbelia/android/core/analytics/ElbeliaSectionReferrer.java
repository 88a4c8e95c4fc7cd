/*
 * Models where a user action came from as a Parcelable value whose getValue returns a fixed or
 * derived label string. Most nested subclasses are stateless singletons held in INSTANCE. Each one
 * parcels as a single int and unparcels back to that same INSTANCE, so identity survives a round
 * trip through a Parcel. Three subclasses carry a channelId string instead: they parcel that
 * string and build their label on every getValue call by passing it to one of three shared
 * String-to-String mappers, held in private static fields and reached through COMPANION. Each
 * subclass's list of referrer interfaces decides which referrer-typed parameters it can be passed
 * to.
 */
package com.elbelia.android.core.analytics;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root of every referrer in the document. It declares no getValue of its own; each
 * subclass gets that contract from the referrer interfaces it implements, while this base
 * contributes only Parcelable and the shared mapper fields.
 */
public abstract class ElbeliaSectionReferrer
        implements Parcelable
{

    /**
     * Created during static initialization of this class, before the three mapper fields below are
     * assigned. Its getters read those fields on each call rather than caching them, so they
     * return the assigned mappers once class initialization has finished.
     */
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * Mapper that TopicChannelLanding.getValue applies to its channelId, set to the
     * TopicChannelLandingReferrer.INSTANCE object typed as a String-to-String function. Every
     * TopicChannelLanding shares this one object.
     */
    @NotNull
    private static final Function1<String, String> topicValueMapper = TopicChannelLandingReferrer.INSTANCE;
    /**
     * Mapper for ChannelLanding labels, set to ChannelLandingReferrer.INSTANCE. It is private, so
     * code outside the class reaches it only through accessChannelValueMapper or
     * COMPANION.getChannelValueMapper.
     */
    @NotNull
    private static final Function1<String, String> channelValueMapper = ChannelLandingReferrer.INSTANCE;
    /**
     * Mapper for WidgetChannelLanding labels, set to WidgetChannelLandingReferrer.INSTANCE. Like
     * the other two mappers, it is final: assigned once during class initialization and never
     * replaced.
     */
    @NotNull
    private static final Function1<String, String> widgetValueMapper = WidgetChannelLandingReferrer.INSTANCE;

    /**
     * Every nested subclass calls this constructor with a null marker. The marker is never read;
     * it only gives this public constructor a signature distinct from the private no-argument one
     * it forwards to, so passing null is harmless.
     */
    public ElbeliaSectionReferrer(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Static bridge that hands the private channel mapper to Companion. It returns a raw
     * Function1, and Companion's typed getter restores the String-to-String type on return.
     */
    public static final Function1 accessChannelValueMapper() {
        return channelValueMapper;
    }

    /**
     * Same bridge for the topic mapper. Each call returns the current field value itself, not a
     * new function.
     */
    public static final Function1 accessTopicValueMapper() {
        return topicValueMapper;
    }

    /**
     * Same bridge for the widget mapper, read only by Companion.getWidgetValueMapper in the shown
     * code.
     */
    public static final Function1 accessWidgetValueMapper() {
        return widgetValueMapper;
    }

    /**
     * Empty base initialization, reachable only through the marker constructor above because it is
     * private.
     */
    private ElbeliaSectionReferrer() {
    }

    /**
     * Holder for the three mapper getters. Each getter forwards to one static access method and
     * returns the shared mapper, so callers read the mappers through COMPANION without touching
     * the private fields.
     */
    public static final class Companion
    {

        /**
         * COMPANION is built through this constructor with a null marker, which is ignored before
         * forwarding to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the mapper that ChannelLanding.getValue applies. Calling invoke on it with a
         * channel id gives the same label a ChannelLanding with that id would report.
         */
        @NotNull
        public final Function1<String, String> getChannelValueMapper() {
            return ElbeliaSectionReferrer.accessChannelValueMapper();
        }

        /**
         * Returns the mapper that TopicChannelLanding.getValue applies to its channelId.
         */
        @NotNull
        public final Function1<String, String> getTopicValueMapper() {
            return ElbeliaSectionReferrer.accessTopicValueMapper();
        }

        /**
         * Returns the mapper that WidgetChannelLanding.getValue applies to its channelId.
         */
        @NotNull
        public final Function1<String, String> getWidgetValueMapper() {
            return ElbeliaSectionReferrer.accessWidgetValueMapper();
        }

        /**
         * Private, so the only Companion object is the one created for COMPANION.
         */
        private Companion() {
        }
    }

    /**
     * Stateless referrer labelled "delete thread". It implements only
     * ElbeliaOpenThreadSectionReferrer, so it can be passed where that one referrer type is
     * expected and nowhere that needs another referrer interface.
     */
    public static final class DeleteThread
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private constructor, so INSTANCE is the only object of this class, created when the
         * class is first initialized. The null marker passed up is ignored by the base.
         */
        private DeleteThread() {
            super((DefaultConstructorMarker)null);
        }

        /**
         * Always 0, meaning the parcel carries no file descriptors. The same holds for every
         * referrer in the document.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns a fixed literal on every call. This string is what the referrer reports, so
         * renaming the class does not change it, but editing the literal does.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "delete thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            // Throws before anything is written if out is null, so a failed call leaves the parcel
            // untouched.
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one int as a placeholder payload. The object has no state, but the creator
            // reads exactly one int back. Write and read must stay in step, or any value written
            // after this one in the same parcel would be read from the wrong position.
            out.writeInt(1);
        }

        /**
         * The single instance. createFromParcel returns it, so a DeleteThread read back from a
         * parcel compares == to INSTANCE.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.DeleteThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.DeleteThread();
        /**
         * The Android Parcelable machinery finds the creator through a public static field with
         * exactly this name; renaming it breaks unparceling of this class.
         */
        @NotNull
        public static final android.os.Parcelable.Creator<DeleteThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.DeleteThread.DeleteThreadCreator();

        /**
         * Creator that maps any parcelled DeleteThread back to INSTANCE instead of building a new
         * object.
         */
        public static final class DeleteThreadCreator
                implements android.os.Parcelable.Creator<DeleteThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.DeleteThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Fetching the singleton before the read does not matter, because the int read
                // next is discarded.
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.DeleteThread DeleteThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.DeleteThread.INSTANCE;
                // Consumes the placeholder int written by writeToParcel. Its value is ignored, so
                // any int there still yields INSTANCE, but skipping the read would leave the
                // parcel position one int behind.
                parcel.readInt();
                return DeleteThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.DeleteThread[] newArray(int size) {
                // Returns an array of size null slots for the framework to fill. A negative size
                // throws NegativeArraySizeException.
                return new DeleteThread[size];
            }

            /**
             * Package-private; in the shown code it is used only to build CREATOR.
             */
            DeleteThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "similar commerce community". Its only referrer interface is
     * ElbeliaOpenThreadSectionReferrer, the same single interface that DeleteThread and
     * SimilarCommerceUser implement.
     */
    public static final class SimilarCommerceCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private: the class exists only as INSTANCE.
         */
        private SimilarCommerceCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The label returned on every call, unaffected by any state because the class has none.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "similar commerce community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the placeholder int that the creator's readInt consumes. The payload value
            // carries no meaning; only its presence and size matter.
            out.writeInt(1);
        }

        /**
         * Shared instance that unparceling returns, so equality checks by reference hold across a
         * parcel round trip.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceCommunity();
        /**
         * Public static CREATOR field required by Parcelable; the framework looks it up by this
         * exact name.
         */
        @NotNull
        public static final android.os.Parcelable.Creator<SimilarCommerceCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceCommunity.SimilarCommerceCommunityCreator();

        public static final class SimilarCommerceCommunityCreator
                implements android.os.Parcelable.Creator<SimilarCommerceCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceCommunity SimilarCommerceCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceCommunity.INSTANCE;
                // Reads and discards the int so the parcel cursor ends where writeToParcel left
                // it, then returns the singleton fetched just before.
                parcel.readInt();
                return SimilarCommerceCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceCommunity[] newArray(int size) {
                // Null-filled array of the requested length, as Parcelable.Creator requires.
                return new SimilarCommerceCommunity[size];
            }

            SimilarCommerceCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "similar commerce user", passable only where an
     * ElbeliaOpenThreadSectionReferrer is expected.
     */
    public static final class SimilarCommerceUser
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Only INSTANCE is ever constructed, because this private constructor is called solely by
         * that field's initializer.
         */
        private SimilarCommerceUser() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label. It differs from SimilarCommerceCommunity only in its last word, so
         * analytics can tell the two apart.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "similar commerce user";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload, read back and ignored by createFromParcel.
            out.writeInt(1);
        }

        /**
         * Singleton returned both by direct use and by createFromParcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceUser INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceUser();
        @NotNull
        public static final android.os.Parcelable.Creator<SimilarCommerceUser> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceUser.SimilarCommerceUserCreator();

        public static final class SimilarCommerceUserCreator
                implements android.os.Parcelable.Creator<SimilarCommerceUser>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceUser createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceUser SimilarCommerceUser = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceUser.INSTANCE;
                // The value read here is thrown away. The read exists only to advance past the int
                // that writeToParcel wrote.
                parcel.readInt();
                return SimilarCommerceUser;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SimilarCommerceUser[] newArray(int size) {
                return new SimilarCommerceUser[size];
            }

            SimilarCommerceUserCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "generate title". It implements four interfaces: Regenerate,
     * Like, Dislike and FeedbackRegenerator. That lets the same object be passed to any of those
     * four referrer-typed parameters.
     */
    public static final class GenerateTitle
            extends ElbeliaSectionReferrer
            implements ElbeliaRegenerateSectionReferrer, ElbeliaLikeSectionReferrer, ElbeliaDislikeSectionReferrer, ElbeliaFeedbackRegeneratorSectionReferrer
    {

        /**
         * Private constructor; INSTANCE is the only object.
         */
        private GenerateTitle() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The label is constant, so it reads the same whichever of the four interfaces the caller
         * used to reach it.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "generate title";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int, matched by the readInt in GenerateTitleCreator.createFromParcel.
            out.writeInt(1);
        }

        /**
         * The one GenerateTitle. Unparceling returns it rather than a copy.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateTitle INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateTitle();
        /**
         * Creator the framework uses when rebuilding a GenerateTitle from a parcel.
         */
        @NotNull
        public static final android.os.Parcelable.Creator<GenerateTitle> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateTitle.GenerateTitleCreator();

        public static final class GenerateTitleCreator
                implements android.os.Parcelable.Creator<GenerateTitle>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateTitle createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateTitle GenerateTitle = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateTitle.INSTANCE;
                // Keeps the read position aligned with the single int written; the int itself does
                // not affect the result.
                parcel.readInt();
                return GenerateTitle;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateTitle[] newArray(int size) {
                // Typed array of nulls of length size; a negative size throws.
                return new GenerateTitle[size];
            }

            GenerateTitleCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "generate content". It implements six interfaces:
     * GenerateTitle's four (Regenerate, Like, Dislike, FeedbackRegenerator) plus GenerateTopic and
     * UseGenerateTopic, which GenerateTitle lacks.
     */
    public static final class GenerateContent
            extends ElbeliaSectionReferrer
            implements ElbeliaGenerateTopicSectionReferrer, ElbeliaUseGenerateTopicSectionReferrer, ElbeliaRegenerateSectionReferrer, ElbeliaLikeSectionReferrer, ElbeliaDislikeSectionReferrer, ElbeliaFeedbackRegeneratorSectionReferrer
    {

        /**
         * Private; the class has exactly one object, INSTANCE.
         */
        private GenerateContent() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label, the same for every interface through which the object is used.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "generate content";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same one-int layout as every stateless referrer here, so createFromParcel must read
            // exactly one int.
            out.writeInt(1);
        }

        /**
         * Singleton instance, also the value createFromParcel hands back.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateContent INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateContent();
        @NotNull
        public static final android.os.Parcelable.Creator<GenerateContent> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateContent.GenerateContentCreator();

        public static final class GenerateContentCreator
                implements android.os.Parcelable.Creator<GenerateContent>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateContent createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateContent GenerateContent = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateContent.INSTANCE;
                // Discards the stored int; without this read, whatever follows in a shared parcel
                // would start one int early.
                parcel.readInt();
                return GenerateContent;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GenerateContent[] newArray(int size) {
                return new GenerateContent[size];
            }

            GenerateContentCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "create live chat", implementing only
     * ElbeliaJoinCommunityIntentSectionReferrer. CreatePost and CreateThread implement the same
     * single interface.
     */
    public static final class CreateLiveChat
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunityIntentSectionReferrer
    {

        /**
         * Private constructor, called once by the INSTANCE initializer.
         */
        private CreateLiveChat() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label reported for this referrer.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "create live chat";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the placeholder int; flags are ignored because there is nothing else to
            // write.
            out.writeInt(1);
        }

        /**
         * Unique instance, returned by the creator below.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateLiveChat INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateLiveChat();
        @NotNull
        public static final android.os.Parcelable.Creator<CreateLiveChat> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateLiveChat.CreateLiveChatCreator();

        public static final class CreateLiveChatCreator
                implements android.os.Parcelable.Creator<CreateLiveChat>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateLiveChat createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateLiveChat CreateLiveChat = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateLiveChat.INSTANCE;
                // Consumes and ignores the int, then the singleton is returned unchanged.
                parcel.readInt();
                return CreateLiveChat;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateLiveChat[] newArray(int size) {
                return new CreateLiveChat[size];
            }

            CreateLiveChatCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "create post". Like CreateLiveChat, it is accepted only where an
     * ElbeliaJoinCommunityIntentSectionReferrer is expected.
     */
    public static final class CreatePost
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunityIntentSectionReferrer
    {

        /**
         * Private: no code outside this class can make a second CreatePost.
         */
        private CreatePost() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label string.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "create post";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One int, matching the single readInt in CreatePostCreator.
            out.writeInt(1);
        }

        /**
         * The only CreatePost, and the object every unparcel yields.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreatePost INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreatePost();
        @NotNull
        public static final android.os.Parcelable.Creator<CreatePost> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreatePost.CreatePostCreator();

        public static final class CreatePostCreator
                implements android.os.Parcelable.Creator<CreatePost>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreatePost createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreatePost CreatePost = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreatePost.INSTANCE;
                // Reads past the placeholder int; its value never reaches the returned object.
                parcel.readInt();
                return CreatePost;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreatePost[] newArray(int size) {
                // Array of nulls for the framework to fill; a negative size throws.
                return new CreatePost[size];
            }

            CreatePostCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "create thread", the third of the create-style referrers that
     * implement only ElbeliaJoinCommunityIntentSectionReferrer.
     */
    public static final class CreateThread
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunityIntentSectionReferrer
    {

        /**
         * Only INSTANCE exists.
         */
        private CreateThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label; callers that need it call getValue rather than comparing the class.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "create thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int; a reader that skipped it would misalign any later fields.
            out.writeInt(1);
        }

        /**
         * Singleton that createFromParcel returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateThread();
        @NotNull
        public static final android.os.Parcelable.Creator<CreateThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateThread.CreateThreadCreator();

        public static final class CreateThreadCreator
                implements android.os.Parcelable.Creator<CreateThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateThread CreateThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateThread.INSTANCE;
                // Discards the int written by writeToParcel.
                parcel.readInt();
                return CreateThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CreateThread[] newArray(int size) {
                return new CreateThread[size];
            }

            CreateThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "my quote", passable only where ElbeliaOpenThreadSectionReferrer
     * is expected.
     */
    public static final class MyQuote
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; INSTANCE is built through it once.
         */
        private MyQuote() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "my quote";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One placeholder int per write, read back by MyQuoteCreator.
            out.writeInt(1);
        }

        /**
         * Sole instance; it stays the same object after a parcel round trip.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyQuote INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyQuote();
        @NotNull
        public static final android.os.Parcelable.Creator<MyQuote> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyQuote.MyQuoteCreator();

        public static final class MyQuoteCreator
                implements android.os.Parcelable.Creator<MyQuote>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyQuote createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyQuote MyQuote = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyQuote.INSTANCE;
                // Keeps the parcel cursor in step with writeToParcel; the value read is not used.
                parcel.readInt();
                return MyQuote;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyQuote[] newArray(int size) {
                return new MyQuote[size];
            }

            MyQuoteCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "community moderator". Its only interface is
     * ElbeliaOpenProfileSectionReferrer, so it fits profile-opening parameters but not
     * thread-opening ones.
     */
    public static final class CommunityModerator
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private constructor behind the INSTANCE singleton.
         */
        private CommunityModerator() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label string for this referrer.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "community moderator";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the one-int placeholder payload.
            out.writeInt(1);
        }

        /**
         * The one CommunityModerator; createFromParcel returns it.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityModerator INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityModerator();
        @NotNull
        public static final android.os.Parcelable.Creator<CommunityModerator> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityModerator.CommunityModeratorCreator();

        public static final class CommunityModeratorCreator
                implements android.os.Parcelable.Creator<CommunityModerator>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityModerator createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityModerator CommunityModerator = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityModerator.INSTANCE;
                // Reads and ignores the stored int before returning the singleton.
                parcel.readInt();
                return CommunityModerator;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityModerator[] newArray(int size) {
                return new CommunityModerator[size];
            }

            CommunityModeratorCreator() {
            }
        }
    }

    /**
     * Stateful referrer, unlike the singletons: each object holds a channelId, there is no
     * INSTANCE, and each unparcel builds a new object. Its only interface is
     * ElbeliaFullMmtSectionReferrer.
     */
    public static final class ChannelLanding
            extends ElbeliaSectionReferrer
            implements ElbeliaFullMmtSectionReferrer
    {

        /**
         * The label is derived, not stored. On every call it applies the channel mapper obtained
         * from COMPANION to channelId, and nothing is cached.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            // Example: for channelId "12" this returns whatever channelValueMapper.invoke("12")
            // returns. Two ChannelLanding objects with equal ids therefore report the same label,
            // even though they are different objects.
            return COMPANION.getChannelValueMapper().invoke(this.channelId);
        }

        /**
         * The only state of a ChannelLanding and its entire parcel payload. It is final and set
         * once by the constructor.
         */
        @NotNull
        private final java.lang.String channelId;
        /**
         * Creator for a string-based layout, not the int placeholder the stateless referrers use.
         */
        @NotNull
        public static final android.os.Parcelable.Creator<ChannelLanding> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelLanding.ChannelLandingCreator();

        /**
         * Rebuilds a ChannelLanding from the single string that writeToParcel wrote.
         */
        public static final class ChannelLandingCreator
                implements android.os.Parcelable.Creator<ChannelLanding>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelLanding createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads one string and wraps it in a new ChannelLanding. readString gives back
                // whatever string was written, including null if null was stored, and the value is
                // passed to the constructor as read.
                return new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelLanding(parcel.readString());
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelLanding[] newArray(int size) {
                // Array of nulls of length size, as Parcelable.Creator requires.
                return new ChannelLanding[size];
            }

            ChannelLandingCreator() {
            }
        }

        /**
         * 0: the parcel holds a string and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes channelId and nothing else, with no leading int. The creator must read
            // exactly one string, in this order.
            out.writeString(this.channelId);
        }

        /**
         * Stores channelId as given, with no check of its own in this body. Any value stored here
         * is what getValue later passes to the channel mapper.
         */
        public ChannelLanding(@NotNull java.lang.String channelId) {
            super((DefaultConstructorMarker)null);
            this.channelId = channelId;
        }
    }

    /**
     * Stateless referrer labelled "event calendar", usable only as an
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class EventCalendar
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; the class exists only as INSTANCE.
         */
        private EventCalendar() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label, independent of any state.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "event calendar";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int, consumed by EventCalendarCreator.createFromParcel.
            out.writeInt(1);
        }

        /**
         * The shared instance returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.EventCalendar INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.EventCalendar();
        @NotNull
        public static final android.os.Parcelable.Creator<EventCalendar> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.EventCalendar.EventCalendarCreator();

        public static final class EventCalendarCreator
                implements android.os.Parcelable.Creator<EventCalendar>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.EventCalendar createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.EventCalendar EventCalendar = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.EventCalendar.INSTANCE;
                // Reads the int only to advance past it.
                parcel.readInt();
                return EventCalendar;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.EventCalendar[] newArray(int size) {
                return new EventCalendar[size];
            }

            EventCalendarCreator() {
            }
        }
    }

    /**
     * Stateless referrer whose label is "explore populer", implementing only
     * ElbeliaExploreSectionReferrer, as ExploreActive does.
     */
    public static final class ExplorePopular
            extends ElbeliaSectionReferrer
            implements ElbeliaExploreSectionReferrer
    {

        /**
         * Private constructor; INSTANCE is the only object.
         */
        private ExplorePopular() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the literal exactly as written. The reported value follows this string, not the
         * class name.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "explore populer";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the one-int payload.
            out.writeInt(1);
        }

        /**
         * Sole ExplorePopular instance, also returned by the creator.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExplorePopular INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExplorePopular();
        @NotNull
        public static final android.os.Parcelable.Creator<ExplorePopular> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExplorePopular.ExplorePopularCreator();

        public static final class ExplorePopularCreator
                implements android.os.Parcelable.Creator<ExplorePopular>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExplorePopular createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExplorePopular ExplorePopular = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExplorePopular.INSTANCE;
                // Discards the int so the parcel position matches what was written.
                parcel.readInt();
                return ExplorePopular;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExplorePopular[] newArray(int size) {
                return new ExplorePopular[size];
            }

            ExplorePopularCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "explore aktif". It shares its only interface,
     * ElbeliaExploreSectionReferrer, with ExplorePopular and differs from it only in its label.
     */
    public static final class ExploreActive
            extends ElbeliaSectionReferrer
            implements ElbeliaExploreSectionReferrer
    {

        /**
         * Private; only INSTANCE exists.
         */
        private ExploreActive() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label, the only value that distinguishes this referrer from ExplorePopular in
         * reports.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "explore aktif";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int matched by one readInt in the creator.
            out.writeInt(1);
        }

        /**
         * Singleton kept as the same object after a parcel round trip.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExploreActive INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExploreActive();
        @NotNull
        public static final android.os.Parcelable.Creator<ExploreActive> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExploreActive.ExploreActiveCreator();

        public static final class ExploreActiveCreator
                implements android.os.Parcelable.Creator<ExploreActive>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExploreActive createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExploreActive ExploreActive = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExploreActive.INSTANCE;
                // The int read here is ignored; the return value is always INSTANCE.
                parcel.readInt();
                return ExploreActive;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ExploreActive[] newArray(int size) {
                return new ExploreActive[size];
            }

            ExploreActiveCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "breadcrumb", passable only as an
     * ElbeliaOpenCommunitySectionReferrer.
     */
    public static final class BreadCrumb
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer
    {

        /**
         * Private constructor for the INSTANCE singleton.
         */
        private BreadCrumb() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label string.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "breadcrumb";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One placeholder int per write.
            out.writeInt(1);
        }

        /**
         * The only BreadCrumb; unparceling returns it.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BreadCrumb INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BreadCrumb();
        @NotNull
        public static final android.os.Parcelable.Creator<BreadCrumb> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BreadCrumb.BreadCrumbCreator();

        public static final class BreadCrumbCreator
                implements android.os.Parcelable.Creator<BreadCrumb>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BreadCrumb createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BreadCrumb BreadCrumb = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BreadCrumb.INSTANCE;
                // Consumes the int written by writeToParcel and discards it.
                parcel.readInt();
                return BreadCrumb;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BreadCrumb[] newArray(int size) {
                return new BreadCrumb[size];
            }

            BreadCrumbCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "burger menu". It implements two interfaces, Onboarding and
     * OpenCommunityIndex, so the same object fits either kind of referrer parameter.
     */
    public static final class BurgerMenu
            extends ElbeliaSectionReferrer
            implements ElbeliaOnboardingSectionReferrer, ElbeliaOpenCommunityIndexSectionReferrer
    {

        /**
         * Private; one instance only.
         */
        private BurgerMenu() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label, identical whichever of its two interfaces is used.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "burger menu";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the placeholder int expected by BurgerMenuCreator.
            out.writeInt(1);
        }

        /**
         * Shared singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BurgerMenu INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BurgerMenu();
        @NotNull
        public static final android.os.Parcelable.Creator<BurgerMenu> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BurgerMenu.BurgerMenuCreator();

        public static final class BurgerMenuCreator
                implements android.os.Parcelable.Creator<BurgerMenu>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BurgerMenu createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BurgerMenu BurgerMenu = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BurgerMenu.INSTANCE;
                // Reads past the stored int without using it.
                parcel.readInt();
                return BurgerMenu;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.BurgerMenu[] newArray(int size) {
                return new BurgerMenu[size];
            }

            BurgerMenuCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "live posting". It implements two interfaces, OpenThread and
     * OpenProfile.
     */
    public static final class LivePosting
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer, ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private constructor; INSTANCE is the sole object.
         */
        private LivePosting() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "live posting";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int for the parcel layout shared by all stateless referrers here.
            out.writeInt(1);
        }

        /**
         * The one LivePosting, also the creator's result.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LivePosting INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LivePosting();
        @NotNull
        public static final android.os.Parcelable.Creator<LivePosting> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LivePosting.LivePostingCreator();

        public static final class LivePostingCreator
                implements android.os.Parcelable.Creator<LivePosting>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LivePosting createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LivePosting LivePosting = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LivePosting.INSTANCE;
                // Discards the int so the cursor ends after it.
                parcel.readInt();
                return LivePosting;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LivePosting[] newArray(int size) {
                return new LivePosting[size];
            }

            LivePostingCreator() {
            }
        }
    }

    /**
     * Stateless referrer whose label is just "header", implementing only
     * ElbeliaOpenLiveChatSectionReferrer.
     */
    public static final class LiveChatHeader
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenLiveChatSectionReferrer
    {

        /**
         * Private; only INSTANCE is built.
         */
        private LiveChatHeader() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The literal is shorter than the class name. Reports carry "header", not anything built
         * from LiveChatHeader.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "header";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int placeholder payload.
            out.writeInt(1);
        }

        /**
         * Singleton that unparceling returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatHeader INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatHeader();
        @NotNull
        public static final android.os.Parcelable.Creator<LiveChatHeader> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatHeader.LiveChatHeaderCreator();

        public static final class LiveChatHeaderCreator
                implements android.os.Parcelable.Creator<LiveChatHeader>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatHeader createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatHeader LiveChatHeader = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatHeader.INSTANCE;
                // Consumes the stored int; its value is not checked.
                parcel.readInt();
                return LiveChatHeader;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatHeader[] newArray(int size) {
                return new LiveChatHeader[size];
            }

            LiveChatHeaderCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "live chat box", accepted where
     * ElbeliaOpenLiveChatSectionReferrer is expected, like LiveChatHeader and Link.
     */
    public static final class LiveChatBox
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenLiveChatSectionReferrer
    {

        /**
         * Private constructor backing INSTANCE.
         */
        private LiveChatBox() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "live chat box";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole LiveChatBox instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatBox INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatBox();
        @NotNull
        public static final android.os.Parcelable.Creator<LiveChatBox> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatBox.LiveChatBoxCreator();

        public static final class LiveChatBoxCreator
                implements android.os.Parcelable.Creator<LiveChatBox>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatBox createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatBox LiveChatBox = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatBox.INSTANCE;
                // Reads the int only to keep the parcel aligned.
                parcel.readInt();
                return LiveChatBox;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatBox[] newArray(int size) {
                return new LiveChatBox[size];
            }

            LiveChatBoxCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "live chat". It implements six interfaces: OpenThread,
     * OpenProfile, OpenCommunity, OpenTopic, OpenLiveChat and LiveChatNotification. That makes it
     * one of the few shown referrers that can be passed as a LiveChatNotification referrer.
     */
    public static final class LiveChat
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaOpenTopicSectionReferrer, ElbeliaOpenLiveChatSectionReferrer, ElbeliaLiveChatNotificationSectionReferrer
    {

        /**
         * Private; INSTANCE is the one object.
         */
        private LiveChat() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The same constant label is reported through any of its six interfaces.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "live chat";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One placeholder int, read back by LiveChatCreator.
            out.writeInt(1);
        }

        /**
         * Singleton; a parcel round trip yields this same object.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChat INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChat();
        @NotNull
        public static final android.os.Parcelable.Creator<LiveChat> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChat.LiveChatCreator();

        public static final class LiveChatCreator
                implements android.os.Parcelable.Creator<LiveChat>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChat createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChat LiveChat = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChat.INSTANCE;
                // Discards the int before returning the singleton.
                parcel.readInt();
                return LiveChat;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChat[] newArray(int size) {
                return new LiveChat[size];
            }

            LiveChatCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "live chat notification". Despite the name, its only interface
     * is ElbeliaJoinCommunityIntentSectionReferrer. The LiveChatNotification referrer interface is
     * implemented by LiveChat, CommunityDetail and SubscribedCommunity instead.
     */
    public static final class LiveChatNotification
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunityIntentSectionReferrer
    {

        /**
         * Private constructor; only INSTANCE exists.
         */
        private LiveChatNotification() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label string.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "live chat notification";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int for the creator to consume.
            out.writeInt(1);
        }

        /**
         * The one LiveChatNotification object.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatNotification INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatNotification();
        @NotNull
        public static final android.os.Parcelable.Creator<LiveChatNotification> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatNotification.LiveChatNotificationCreator();

        public static final class LiveChatNotificationCreator
                implements android.os.Parcelable.Creator<LiveChatNotification>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatNotification createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatNotification LiveChatNotification = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatNotification.INSTANCE;
                // Advances past the stored int; the value has no effect.
                parcel.readInt();
                return LiveChatNotification;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LiveChatNotification[] newArray(int size) {
                return new LiveChatNotification[size];
            }

            LiveChatNotificationCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "link", passable only as an ElbeliaOpenLiveChatSectionReferrer.
     */
    public static final class Link
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenLiveChatSectionReferrer
    {

        /**
         * Private; single instance.
         */
        private Link() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "link";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one int as the entire payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned by LinkCreator.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Link INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Link();
        @NotNull
        public static final android.os.Parcelable.Creator<Link> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Link.LinkCreator();

        public static final class LinkCreator
                implements android.os.Parcelable.Creator<Link>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Link createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Link Link = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Link.INSTANCE;
                // Reads and drops the int written by writeToParcel.
                parcel.readInt();
                return Link;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Link[] newArray(int size) {
                return new Link[size];
            }

            LinkCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "profil", implementing only ElbeliaFullMmtSectionReferrer. It is
     * distinct from UserProfile ("user profile") and MyProfile ("my profile").
     */
    public static final class Profile
            extends ElbeliaSectionReferrer
            implements ElbeliaFullMmtSectionReferrer
    {

        /**
         * Private constructor; INSTANCE is the only Profile.
         */
        private Profile() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the literal "profil" exactly. The reported value is this string, not the class
         * name.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "profil";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance, also the unparcel result.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Profile INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Profile();
        @NotNull
        public static final android.os.Parcelable.Creator<Profile> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Profile.ProfileCreator();

        public static final class ProfileCreator
                implements android.os.Parcelable.Creator<Profile>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Profile createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Profile Profile = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Profile.INSTANCE;
                // Consumes the int so later reads stay aligned.
                parcel.readInt();
                return Profile;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Profile[] newArray(int size) {
                return new Profile[size];
            }

            ProfileCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "push notification". It implements three interfaces: OpenThread,
     * OpenLiveChat and OpenProfile.
     */
    public static final class PushNotification
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer, ElbeliaOpenLiveChatSectionReferrer, ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private; only INSTANCE exists.
         */
        private PushNotification() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label, the same through each of its three interfaces.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "push notification";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int placeholder, matched by the creator's single readInt.
            out.writeInt(1);
        }

        /**
         * The single PushNotification object.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PushNotification INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PushNotification();
        @NotNull
        public static final android.os.Parcelable.Creator<PushNotification> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PushNotification.PushNotificationCreator();

        public static final class PushNotificationCreator
                implements android.os.Parcelable.Creator<PushNotification>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PushNotification createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PushNotification PushNotification = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PushNotification.INSTANCE;
                // Discards the placeholder int.
                parcel.readInt();
                return PushNotification;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PushNotification[] newArray(int size) {
                return new PushNotification[size];
            }

            PushNotificationCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "widget homelanding", implementing only
     * ElbeliaCreateCommunityIntentSectionReferrer. Its stateful counterpart, WidgetChannelLanding,
     * implements the same single interface.
     */
    public static final class WidgetHomeLanding
            extends ElbeliaSectionReferrer
            implements ElbeliaCreateCommunityIntentSectionReferrer
    {

        /**
         * Private constructor for the singleton.
         */
        private WidgetHomeLanding() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label. Unlike WidgetChannelLanding, no mapper is involved.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "widget homelanding";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the placeholder int.
            out.writeInt(1);
        }

        /**
         * Shared instance returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetHomeLanding INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetHomeLanding();
        @NotNull
        public static final android.os.Parcelable.Creator<WidgetHomeLanding> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetHomeLanding.WidgetHomeLandingCreator();

        public static final class WidgetHomeLandingCreator
                implements android.os.Parcelable.Creator<WidgetHomeLanding>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetHomeLanding createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetHomeLanding WidgetHomeLanding = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetHomeLanding.INSTANCE;
                // Reads past the int; the result is always INSTANCE.
                parcel.readInt();
                return WidgetHomeLanding;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetHomeLanding[] newArray(int size) {
                return new WidgetHomeLanding[size];
            }

            WidgetHomeLandingCreator() {
            }
        }
    }

    /**
     * Stateful referrer built from a channelId, like ChannelLanding, but labelled through the
     * widget mapper. It implements only ElbeliaCreateCommunityIntentSectionReferrer, and each
     * unparcel creates a new object.
     */
    public static final class WidgetChannelLanding
            extends ElbeliaSectionReferrer
            implements ElbeliaCreateCommunityIntentSectionReferrer
    {

        /**
         * Computes the label on each call by applying COMPANION's widget mapper to channelId; the
         * result is never stored.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            // Example: channelId "7" yields widgetValueMapper.invoke("7"). The same id given to
            // ChannelLanding goes through a different mapper, so the two may report different
            // labels.
            return COMPANION.getWidgetValueMapper().invoke(this.channelId);
        }

        /**
         * The sole field, and the whole parcel payload. It is final and set once in the
         * constructor.
         */
        @NotNull
        private final java.lang.String channelId;
        /**
         * Creator for the one-string layout that writeToParcel produces.
         */
        @NotNull
        public static final android.os.Parcelable.Creator<WidgetChannelLanding> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetChannelLanding.WidgetChannelLandingCreator();

        public static final class WidgetChannelLandingCreator
                implements android.os.Parcelable.Creator<WidgetChannelLanding>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetChannelLanding createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single string and constructs a fresh WidgetChannelLanding from it,
                // passing the value as read.
                return new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetChannelLanding(parcel.readString());
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetChannelLanding[] newArray(int size) {
                // Null-filled array of the requested length.
                return new WidgetChannelLanding[size];
            }

            WidgetChannelLandingCreator() {
            }
        }

        @Override
        public int describeContents() {
            // 0: no file descriptors in the payload.
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only channelId is written, with no int tag first. The creator reads back exactly one
            // string.
            out.writeString(this.channelId);
        }

        /**
         * Keeps the given channelId as is; any later getValue passes it to the widget mapper.
         */
        public WidgetChannelLanding(@NotNull java.lang.String channelId) {
            super((DefaultConstructorMarker)null);
            this.channelId = channelId;
        }
    }

    /**
     * Stateless referrer labelled "topic section". Its only interface is
     * ElbeliaOpenTopicSectionReferrer, shared with TopicListAll, TopicListActive and several other
     * topic referrers.
     */
    public static final class TopicSection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTopicSectionReferrer
    {

        /**
         * Private; single instance.
         */
        private TopicSection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label string.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "topic section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int payload.
            out.writeInt(1);
        }

        /**
         * The one TopicSection; unparceling returns it.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicSection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicSection();
        @NotNull
        public static final android.os.Parcelable.Creator<TopicSection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicSection.TopicSectionCreator();

        public static final class TopicSectionCreator
                implements android.os.Parcelable.Creator<TopicSection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicSection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicSection TopicSection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicSection.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return TopicSection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicSection[] newArray(int size) {
                return new TopicSection[size];
            }

            TopicSectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "topic list all", usable only as an
     * ElbeliaOpenTopicSectionReferrer.
     */
    public static final class TopicListAll
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTopicSectionReferrer
    {

        /**
         * Private constructor; only INSTANCE is created.
         */
        private TopicListAll() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label; it differs from TopicListActive's only in its last word.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "topic list all";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the one-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance, same object after a parcel round trip.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListAll INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListAll();
        @NotNull
        public static final android.os.Parcelable.Creator<TopicListAll> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListAll.TopicListAllCreator();

        public static final class TopicListAllCreator
                implements android.os.Parcelable.Creator<TopicListAll>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListAll createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListAll TopicListAll = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListAll.INSTANCE;
                // Reads the int to keep the cursor aligned.
                parcel.readInt();
                return TopicListAll;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListAll[] newArray(int size) {
                return new TopicListAll[size];
            }

            TopicListAllCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "topic list active", implementing only
     * ElbeliaOpenTopicSectionReferrer.
     */
    public static final class TopicListActive
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTopicSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private TopicListActive() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "topic list active";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int read back by TopicListActiveCreator.
            out.writeInt(1);
        }

        /**
         * The single TopicListActive.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListActive INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListActive();
        @NotNull
        public static final android.os.Parcelable.Creator<TopicListActive> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListActive.TopicListActiveCreator();

        public static final class TopicListActiveCreator
                implements android.os.Parcelable.Creator<TopicListActive>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListActive createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListActive TopicListActive = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListActive.INSTANCE;
                // Discards the placeholder int.
                parcel.readInt();
                return TopicListActive;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicListActive[] newArray(int size) {
                return new TopicListActive[size];
            }

            TopicListActiveCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "topic detail community". It implements ten interfaces:
     * OpenThread, OpenThreadWithCardStyle, OpenProfile, PostVote, GoToLastPost, IgnoreProfile,
     * SubscribeThread, UnsubscribeThread, JoinCommunityIntent and FullMmt. It is the only referrer
     * shown with the card-style thread interface.
     */
    public static final class TopicDetailCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer, ElbeliaOpenThreadWithCardStyleSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaPostVoteSectionReferrer, ElbeliaGoToLastPostSectionReferrer, ElbeliaIgnoreProfileSectionReferrer, ElbeliaSubscribeThreadSectionReferrer, ElbeliaUnsubscribeThreadSectionReferrer, ElbeliaJoinCommunityIntentSectionReferrer, ElbeliaFullMmtSectionReferrer
    {

        /**
         * Private; one instance shared by all ten interface roles.
         */
        private TopicDetailCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A single constant label serves every interface it is passed through.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "topic detail community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One placeholder int, regardless of how many interfaces the class implements.
            out.writeInt(1);
        }

        /**
         * The one TopicDetailCommunity; the creator returns it.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetailCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetailCommunity();
        @NotNull
        public static final android.os.Parcelable.Creator<TopicDetailCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetailCommunity.TopicDetailCommunityCreator();

        public static final class TopicDetailCommunityCreator
                implements android.os.Parcelable.Creator<TopicDetailCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetailCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetailCommunity TopicDetailCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetailCommunity.INSTANCE;
                // Reads and discards the int.
                parcel.readInt();
                return TopicDetailCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetailCommunity[] newArray(int size) {
                return new TopicDetailCommunity[size];
            }

            TopicDetailCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "topic fyp", passable only as an
     * ElbeliaOpenTopicSectionReferrer.
     */
    public static final class TopicForYouPage
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTopicSectionReferrer
    {

        /**
         * Private constructor; INSTANCE is the only object.
         */
        private TopicForYouPage() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the literal "topic fyp", not a string built from the class name.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "topic fyp";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicForYouPage INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicForYouPage();
        @NotNull
        public static final android.os.Parcelable.Creator<TopicForYouPage> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicForYouPage.TopicForYouPageCreator();

        public static final class TopicForYouPageCreator
                implements android.os.Parcelable.Creator<TopicForYouPage>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicForYouPage createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicForYouPage TopicForYouPage = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicForYouPage.INSTANCE;
                // Discards the int written by writeToParcel.
                parcel.readInt();
                return TopicForYouPage;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicForYouPage[] newArray(int size) {
                return new TopicForYouPage[size];
            }

            TopicForYouPageCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "topic homelanding", implementing only
     * ElbeliaOpenTopicSectionReferrer.
     */
    public static final class TopicHomeLanding
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTopicSectionReferrer
    {

        /**
         * Private; single instance.
         */
        private TopicHomeLanding() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label string.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "topic homelanding";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole TopicHomeLanding.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicHomeLanding INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicHomeLanding();
        @NotNull
        public static final android.os.Parcelable.Creator<TopicHomeLanding> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicHomeLanding.TopicHomeLandingCreator();

        public static final class TopicHomeLandingCreator
                implements android.os.Parcelable.Creator<TopicHomeLanding>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicHomeLanding createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicHomeLanding TopicHomeLanding = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicHomeLanding.INSTANCE;
                // Advances past the stored int.
                parcel.readInt();
                return TopicHomeLanding;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicHomeLanding[] newArray(int size) {
                return new TopicHomeLanding[size];
            }

            TopicHomeLandingCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "topic detail". It implements eight interfaces: OpenTopic,
     * SubscribeThread, UnsubscribeThread, OpenThread, GoToLastPost, OpenProfile, PostVote and
     * IgnoreProfile. Compared with TopicDetailCommunity, it adds OpenTopic and lacks the
     * card-style thread, JoinCommunityIntent and FullMmt interfaces.
     */
    public static final class TopicDetail
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTopicSectionReferrer, ElbeliaSubscribeThreadSectionReferrer, ElbeliaUnsubscribeThreadSectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaGoToLastPostSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaPostVoteSectionReferrer, ElbeliaIgnoreProfileSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private TopicDetail() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label, shared across its eight interfaces.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "topic detail";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int read back by TopicDetailCreator.
            out.writeInt(1);
        }

        /**
         * The one TopicDetail instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetail INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetail();
        @NotNull
        public static final android.os.Parcelable.Creator<TopicDetail> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetail.TopicDetailCreator();

        public static final class TopicDetailCreator
                implements android.os.Parcelable.Creator<TopicDetail>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetail createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetail TopicDetail = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetail.INSTANCE;
                // Consumes the int without using it.
                parcel.readInt();
                return TopicDetail;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetail[] newArray(int size) {
                return new TopicDetail[size];
            }

            TopicDetailCreator() {
            }
        }
    }

    /**
     * Third stateful referrer. It keeps a channelId and labels it through the topic mapper, and
     * its only interface is ElbeliaOpenTopicSectionReferrer. Each unparcel builds a new object
     * rather than reusing one.
     */
    public static final class TopicChannelLanding
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTopicSectionReferrer
    {

        /**
         * Derives the label each time by applying COMPANION's topic mapper to channelId; nothing
         * is cached between calls.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            // Example: channelId "3" returns topicValueMapper.invoke("3"). The result depends only
            // on that mapper and the id.
            return COMPANION.getTopicValueMapper().invoke(this.channelId);
        }

        /**
         * Final channelId, the only state and the full parcel payload.
         */
        @NotNull
        private final java.lang.String channelId;
        /**
         * Creator for the one-string layout.
         */
        @NotNull
        public static final android.os.Parcelable.Creator<TopicChannelLanding> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicChannelLanding.TopicChannelLandingCreator();

        public static final class TopicChannelLandingCreator
                implements android.os.Parcelable.Creator<TopicChannelLanding>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicChannelLanding createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads one string and builds a new TopicChannelLanding from it, passing the value
                // as read.
                return new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicChannelLanding(parcel.readString());
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicChannelLanding[] newArray(int size) {
                // Array of nulls sized as requested.
                return new TopicChannelLanding[size];
            }

            TopicChannelLandingCreator() {
            }
        }

        @Override
        public int describeContents() {
            // 0: only a string is written.
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes channelId alone, with no int tag, matching the single readString in the
            // creator.
            out.writeString(this.channelId);
        }

        /**
         * Stores the given id as is for later use by getValue.
         */
        public TopicChannelLanding(@NotNull java.lang.String channelId) {
            super((DefaultConstructorMarker)null);
            this.channelId = channelId;
        }
    }

    /**
     * Stateless referrer labelled "thread detail next-prev", usable only as an
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class ThreadDetailNextPrev
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private ThreadDetailNextPrev() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label, hyphen included.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "thread detail next-prev";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned by the creator.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetailNextPrev INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetailNextPrev();
        @NotNull
        public static final android.os.Parcelable.Creator<ThreadDetailNextPrev> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetailNextPrev.ThreadDetailNextPrevCreator();

        public static final class ThreadDetailNextPrevCreator
                implements android.os.Parcelable.Creator<ThreadDetailNextPrev>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetailNextPrev createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetailNextPrev ThreadDetailNextPrev = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetailNextPrev.INSTANCE;
                // Reads and discards the int.
                parcel.readInt();
                return ThreadDetailNextPrev;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetailNextPrev[] newArray(int size) {
                return new ThreadDetailNextPrev[size];
            }

            ThreadDetailNextPrevCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "history". It implements four interfaces: OpenCommunity,
     * OpenThread, OpenProfile and GoToLastPost.
     */
    public static final class History
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaGoToLastPostSectionReferrer
    {

        /**
         * Private constructor; INSTANCE is the only History.
         */
        private History() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "history";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the one-int placeholder.
            out.writeInt(1);
        }

        /**
         * Sole instance; a parcel round trip preserves identity.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History();
        @NotNull
        public static final android.os.Parcelable.Creator<History> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History.HistoryCreator();

        public static final class HistoryCreator
                implements android.os.Parcelable.Creator<History>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History History = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History.INSTANCE;
                // Discards the int so the parcel cursor matches the write.
                parcel.readInt();
                return History;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History[] newArray(int size) {
                return new History[size];
            }

            HistoryCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "fyp", implementing only
     * ElbeliaOnboardingCategorySectionReferrer, the same single interface as AutoTrigger.
     */
    public static final class ForYouPage
            extends ElbeliaSectionReferrer
            implements ElbeliaOnboardingCategorySectionReferrer
    {

        /**
         * Private; one instance.
         */
        private ForYouPage() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the literal "fyp".
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "fyp";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The single ForYouPage.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ForYouPage INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ForYouPage();
        @NotNull
        public static final android.os.Parcelable.Creator<ForYouPage> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ForYouPage.ForYouPageCreator();

        public static final class ForYouPageCreator
                implements android.os.Parcelable.Creator<ForYouPage>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ForYouPage createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ForYouPage ForYouPage = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ForYouPage.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return ForYouPage;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ForYouPage[] newArray(int size) {
                return new ForYouPage[size];
            }

            ForYouPageCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "community topic page", passable only as an
     * ElbeliaOpenTopicSectionReferrer.
     */
    public static final class CommunityTopicPage
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTopicSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private CommunityTopicPage() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "community topic page";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityTopicPage INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityTopicPage();
        @NotNull
        public static final android.os.Parcelable.Creator<CommunityTopicPage> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityTopicPage.CommunityTopicPageCreator();

        public static final class CommunityTopicPageCreator
                implements android.os.Parcelable.Creator<CommunityTopicPage>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityTopicPage createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityTopicPage CommunityTopicPage = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityTopicPage.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return CommunityTopicPage;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityTopicPage[] newArray(int size) {
                return new CommunityTopicPage[size];
            }

            CommunityTopicPageCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "auto trigger", implementing only
     * ElbeliaOnboardingCategorySectionReferrer.
     */
    public static final class AutoTrigger
            extends ElbeliaSectionReferrer
            implements ElbeliaOnboardingCategorySectionReferrer
    {

        /**
         * Private constructor backing the singleton.
         */
        private AutoTrigger() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "auto trigger";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int for AutoTriggerCreator.
            out.writeInt(1);
        }

        /**
         * The one AutoTrigger object.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AutoTrigger INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AutoTrigger();
        @NotNull
        public static final android.os.Parcelable.Creator<AutoTrigger> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AutoTrigger.AutoTriggerCreator();

        public static final class AutoTriggerCreator
                implements android.os.Parcelable.Creator<AutoTrigger>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AutoTrigger createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AutoTrigger AutoTrigger = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AutoTrigger.INSTANCE;
                // Discards the placeholder int.
                parcel.readInt();
                return AutoTrigger;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AutoTrigger[] newArray(int size) {
                return new AutoTrigger[size];
            }

            AutoTriggerCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "user profile". Its only interface is
     * ElbeliaForgotPasswordIntentSectionReferrer, shared with UserSignIn.
     */
    public static final class UserProfile
            extends ElbeliaSectionReferrer
            implements ElbeliaForgotPasswordIntentSectionReferrer
    {

        /**
         * Private; INSTANCE is the only object.
         */
        private UserProfile() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label, distinct from Profile's "profil" and MyProfile's "my profile".
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "user profile";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the one-int placeholder.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserProfile INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserProfile();
        @NotNull
        public static final android.os.Parcelable.Creator<UserProfile> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserProfile.UserProfileCreator();

        public static final class UserProfileCreator
                implements android.os.Parcelable.Creator<UserProfile>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserProfile createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserProfile UserProfile = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserProfile.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return UserProfile;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserProfile[] newArray(int size) {
                return new UserProfile[size];
            }

            UserProfileCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "user sign in", implementing only
     * ElbeliaForgotPasswordIntentSectionReferrer.
     */
    public static final class UserSignIn
            extends ElbeliaSectionReferrer
            implements ElbeliaForgotPasswordIntentSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private UserSignIn() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label string.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "user sign in";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int payload.
            out.writeInt(1);
        }

        /**
         * Singleton the creator returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserSignIn INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserSignIn();
        @NotNull
        public static final android.os.Parcelable.Creator<UserSignIn> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserSignIn.UserSignInCreator();

        public static final class UserSignInCreator
                implements android.os.Parcelable.Creator<UserSignIn>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserSignIn createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserSignIn UserSignIn = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserSignIn.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return UserSignIn;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.UserSignIn[] newArray(int size) {
                return new UserSignIn[size];
            }

            UserSignInCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "view member", passable only as an
     * ElbeliaJoinCommunityIntentSectionReferrer.
     */
    public static final class ViewMember
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunityIntentSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private ViewMember() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "view member";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The single ViewMember.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ViewMember INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ViewMember();
        @NotNull
        public static final android.os.Parcelable.Creator<ViewMember> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ViewMember.ViewMemberCreator();

        public static final class ViewMemberCreator
                implements android.os.Parcelable.Creator<ViewMember>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ViewMember createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ViewMember ViewMember = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ViewMember.INSTANCE;
                // Discards the placeholder int.
                parcel.readInt();
                return ViewMember;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ViewMember[] newArray(int size) {
                return new ViewMember[size];
            }

            ViewMemberCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "subscribed thread". It implements nine interfaces:
     * JoinCommunity, OpenCommunity, RequestToJoinCommunity, UnsubscribeThread, OpenThread,
     * GoToLastPost, OpenProfile, PostVote and IgnoreProfile. It has UnsubscribeThread but not
     * SubscribeThread.
     */
    public static final class SubscribedThread
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer, ElbeliaUnsubscribeThreadSectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaGoToLastPostSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaPostVoteSectionReferrer, ElbeliaIgnoreProfileSectionReferrer
    {

        /**
         * Private; one instance shared across all nine roles.
         */
        private SubscribedThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "subscribed thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int, whatever the interface count.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedThread();
        @NotNull
        public static final android.os.Parcelable.Creator<SubscribedThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedThread.SubscribedThreadCreator();

        public static final class SubscribedThreadCreator
                implements android.os.Parcelable.Creator<SubscribedThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedThread SubscribedThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedThread.INSTANCE;
                // Reads and drops the int.
                parcel.readInt();
                return SubscribedThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedThread[] newArray(int size) {
                return new SubscribedThread[size];
            }

            SubscribedThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "thread detail". It implements fifteen interfaces, the most of
     * any referrer shown: JoinCommunity, OpenCommunity, SubscribeThread, UnsubscribeThread,
     * OpenProfile, OpenTagThread, OpenThread, ShareThread, UnsavePageThread, PostVote,
     * DeleteThread, Onboarding, IgnoreProfile, OpenLiveChat and FullMmt.
     */
    public static final class ThreadDetail
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaSubscribeThreadSectionReferrer, ElbeliaUnsubscribeThreadSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaOpenTagThreadSectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaShareThreadSectionReferrer, ElbeliaUnsavePageThreadSectionReferrer, ElbeliaPostVoteSectionReferrer, ElbeliaDeleteThreadSectionReferrer, ElbeliaOnboardingSectionReferrer, ElbeliaIgnoreProfileSectionReferrer, ElbeliaOpenLiveChatSectionReferrer, ElbeliaFullMmtSectionReferrer
    {

        /**
         * Private; INSTANCE serves all fifteen interface roles.
         */
        private ThreadDetail() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One constant label, reported through whichever interface the object is passed as.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "thread detail";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same one-int payload as the simplest referrers. Parcel size does not grow with the
            // interface list.
            out.writeInt(1);
        }

        /**
         * The only ThreadDetail.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetail INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetail();
        @NotNull
        public static final android.os.Parcelable.Creator<ThreadDetail> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetail.ThreadDetailCreator();

        public static final class ThreadDetailCreator
                implements android.os.Parcelable.Creator<ThreadDetail>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetail createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetail ThreadDetail = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetail.INSTANCE;
                // Discards the placeholder int.
                parcel.readInt();
                return ThreadDetail;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadDetail[] newArray(int size) {
                return new ThreadDetail[size];
            }

            ThreadDetailCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "collect coin". It implements two interfaces, CreateThreadIntent
     * and OpenThread.
     */
    public static final class CollectCoin
            extends ElbeliaSectionReferrer
            implements ElbeliaCreateThreadIntentSectionReferrer, ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; single instance.
         */
        private CollectCoin() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "collect coin";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned by CollectCoinCreator.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CollectCoin INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CollectCoin();
        @NotNull
        public static final android.os.Parcelable.Creator<CollectCoin> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CollectCoin.CollectCoinCreator();

        public static final class CollectCoinCreator
                implements android.os.Parcelable.Creator<CollectCoin>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CollectCoin createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CollectCoin CollectCoin = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CollectCoin.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return CollectCoin;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CollectCoin[] newArray(int size) {
                return new CollectCoin[size];
            }

            CollectCoinCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "community detail". It implements thirteen interfaces:
     * JoinCommunity, LeaveCommunity, OpenCommunity, SubscribeThread, UnsubscribeThread,
     * OpenThread, GoToLastPost, OpenProfile, PostVote, Onboarding, IgnoreProfile,
     * LiveChatNotification and RequestToJoinCommunity.
     */
    public static final class CommunityDetail
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaLeaveCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaSubscribeThreadSectionReferrer, ElbeliaUnsubscribeThreadSectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaGoToLastPostSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaPostVoteSectionReferrer, ElbeliaOnboardingSectionReferrer, ElbeliaIgnoreProfileSectionReferrer, ElbeliaLiveChatNotificationSectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private; one instance.
         */
        private CommunityDetail() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label shared across its thirteen roles.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "community detail";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole CommunityDetail.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityDetail INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityDetail();
        @NotNull
        public static final android.os.Parcelable.Creator<CommunityDetail> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityDetail.CommunityDetailCreator();

        public static final class CommunityDetailCreator
                implements android.os.Parcelable.Creator<CommunityDetail>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityDetail createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityDetail CommunityDetail = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityDetail.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return CommunityDetail;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityDetail[] newArray(int size) {
                return new CommunityDetail[size];
            }

            CommunityDetailCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "active thread". It implements three interfaces:
     * ElbeliaChannelCardReferrer, IgnoreProfile and OpenLiveChat. MostViewedThread and NewThread
     * implement the same three.
     */
    public static final class ActiveThread
            extends ElbeliaSectionReferrer
            implements ElbeliaChannelCardReferrer, ElbeliaIgnoreProfileSectionReferrer, ElbeliaOpenLiveChatSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private ActiveThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label, the only difference between this class and MostViewedThread or NewThread.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "active thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ActiveThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ActiveThread();
        @NotNull
        public static final android.os.Parcelable.Creator<ActiveThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ActiveThread.ActiveThreadCreator();

        public static final class ActiveThreadCreator
                implements android.os.Parcelable.Creator<ActiveThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ActiveThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ActiveThread ActiveThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ActiveThread.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return ActiveThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ActiveThread[] newArray(int size) {
                return new ActiveThread[size];
            }

            ActiveThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "all tags", implementing only
     * ElbeliaOpenTagThreadSectionReferrer, as PopularTags does.
     */
    public static final class AllTags
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTagThreadSectionReferrer
    {

        /**
         * Private constructor for the singleton.
         */
        private AllTags() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "all tags";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The only AllTags.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AllTags INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AllTags();
        @NotNull
        public static final android.os.Parcelable.Creator<AllTags> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AllTags.AllTagsCreator();

        public static final class AllTagsCreator
                implements android.os.Parcelable.Creator<AllTags>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AllTags createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AllTags AllTags = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AllTags.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return AllTags;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.AllTags[] newArray(int size) {
                return new AllTags[size];
            }

            AllTagsCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "category community section", passable only as an
     * ElbeliaOpenCommunityIndexSectionReferrer.
     */
    public static final class CategoryCommunitySection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunityIndexSectionReferrer
    {

        /**
         * Private; single instance.
         */
        private CategoryCommunitySection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "category community section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned by the creator.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CategoryCommunitySection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CategoryCommunitySection();
        @NotNull
        public static final android.os.Parcelable.Creator<CategoryCommunitySection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CategoryCommunitySection.CategoryCommunitySectionCreator();

        public static final class CategoryCommunitySectionCreator
                implements android.os.Parcelable.Creator<CategoryCommunitySection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CategoryCommunitySection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CategoryCommunitySection CategoryCommunitySection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CategoryCommunitySection.INSTANCE;
                // Discards the placeholder int.
                parcel.readInt();
                return CategoryCommunitySection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CategoryCommunitySection[] newArray(int size) {
                return new CategoryCommunitySection[size];
            }

            CategoryCommunitySectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer whose label is "channels community", with an extra "s" that the class
     * name lacks. Its only interface is ElbeliaOpenCommunitySectionReferrer.
     */
    public static final class ChannelCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private ChannelCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The reported value follows this literal exactly, not the class name.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "channels community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelCommunity();
        @NotNull
        public static final android.os.Parcelable.Creator<ChannelCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelCommunity.ChannelCommunityCreator();

        public static final class ChannelCommunityCreator
                implements android.os.Parcelable.Creator<ChannelCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelCommunity ChannelCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelCommunity.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return ChannelCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelCommunity[] newArray(int size) {
                return new ChannelCommunity[size];
            }

            ChannelCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "community category". It implements two interfaces,
     * CreateCommunityIntent and OpenCommunity.
     */
    public static final class CommunityCategory
            extends ElbeliaSectionReferrer
            implements ElbeliaCreateCommunityIntentSectionReferrer, ElbeliaOpenCommunitySectionReferrer
    {

        /**
         * Private; one instance.
         */
        private CommunityCategory() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "community category";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityCategory INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityCategory();
        @NotNull
        public static final android.os.Parcelable.Creator<CommunityCategory> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityCategory.CommunityCategoryCreator();

        public static final class CommunityCategoryCreator
                implements android.os.Parcelable.Creator<CommunityCategory>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityCategory createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityCategory CommunityCategory = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityCategory.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return CommunityCategory;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityCategory[] newArray(int size) {
                return new CommunityCategory[size];
            }

            CommunityCategoryCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "community event section", usable only as an
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class CommunityEventSection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private constructor.
         */
        private CommunityEventSection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "community event section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The single CommunityEventSection.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityEventSection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityEventSection();
        @NotNull
        public static final android.os.Parcelable.Creator<CommunityEventSection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityEventSection.CommunityEventSectionCreator();

        public static final class CommunityEventSectionCreator
                implements android.os.Parcelable.Creator<CommunityEventSection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityEventSection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityEventSection CommunityEventSection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityEventSection.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return CommunityEventSection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityEventSection[] newArray(int size) {
                return new CommunityEventSection[size];
            }

            CommunityEventSectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "community index". Like CommunityCategory, it implements
     * OpenCommunity and CreateCommunityIntent, here listed in the opposite order.
     */
    public static final class CommunityIndex
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer, ElbeliaCreateCommunityIntentSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private CommunityIndex() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "community index";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityIndex INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityIndex();
        @NotNull
        public static final android.os.Parcelable.Creator<CommunityIndex> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityIndex.CommunityIndexCreator();

        public static final class CommunityIndexCreator
                implements android.os.Parcelable.Creator<CommunityIndex>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityIndex createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityIndex CommunityIndex = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityIndex.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return CommunityIndex;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunityIndex[] newArray(int size) {
                return new CommunityIndex[size];
            }

            CommunityIndexCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "community spotlight section". It implements three interfaces:
     * OpenCommunity, JoinCommunity and RequestToJoinCommunity, the same set as FJBCommunitySection
     * and NewCommunitySection.
     */
    public static final class CommunitySpotlightSection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer, ElbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private; one instance.
         */
        private CommunitySpotlightSection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label, the only thing distinguishing it from the other referrers with that
         * interface set.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "community spotlight section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunitySpotlightSection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunitySpotlightSection();
        @NotNull
        public static final android.os.Parcelable.Creator<CommunitySpotlightSection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunitySpotlightSection.CommunitySpotlightSectionCreator();

        public static final class CommunitySpotlightSectionCreator
                implements android.os.Parcelable.Creator<CommunitySpotlightSection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunitySpotlightSection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunitySpotlightSection CommunitySpotlightSection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunitySpotlightSection.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return CommunitySpotlightSection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.CommunitySpotlightSection[] newArray(int size) {
                return new CommunitySpotlightSection[size];
            }

            CommunitySpotlightSectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "fjb community section". It implements three interfaces:
     * OpenCommunity, JoinCommunity and RequestToJoinCommunity.
     */
    public static final class FJBCommunitySection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer, ElbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private FJBCommunitySection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the literal with "fjb" in lowercase, though the class name capitalises it.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "fjb community section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The one FJBCommunitySection.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FJBCommunitySection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FJBCommunitySection();
        @NotNull
        public static final android.os.Parcelable.Creator<FJBCommunitySection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FJBCommunitySection.FJBCommunitySectionCreator();

        public static final class FJBCommunitySectionCreator
                implements android.os.Parcelable.Creator<FJBCommunitySection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FJBCommunitySection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FJBCommunitySection FJBCommunitySection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FJBCommunitySection.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return FJBCommunitySection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FJBCommunitySection[] newArray(int size) {
                return new FJBCommunitySection[size];
            }

            FJBCommunitySectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "featured event page", passable only as an
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class FeaturedEventPage
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private FeaturedEventPage() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label; FeaturedEventSection differs from it only in its last word.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "featured event page";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton the creator returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventPage INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventPage();
        @NotNull
        public static final android.os.Parcelable.Creator<FeaturedEventPage> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventPage.FeaturedEventPageCreator();

        public static final class FeaturedEventPageCreator
                implements android.os.Parcelable.Creator<FeaturedEventPage>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventPage createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventPage FeaturedEventPage = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventPage.INSTANCE;
                // Reads and ignores the int.
                parcel.readInt();
                return FeaturedEventPage;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventPage[] newArray(int size) {
                return new FeaturedEventPage[size];
            }

            FeaturedEventPageCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "featured event section", implementing only
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class FeaturedEventSection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private constructor.
         */
        private FeaturedEventSection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "featured event section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventSection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventSection();
        @NotNull
        public static final android.os.Parcelable.Creator<FeaturedEventSection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventSection.FeaturedEventSectionCreator();

        public static final class FeaturedEventSectionCreator
                implements android.os.Parcelable.Creator<FeaturedEventSection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventSection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventSection FeaturedEventSection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventSection.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return FeaturedEventSection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FeaturedEventSection[] newArray(int size) {
                return new FeaturedEventSection[size];
            }

            FeaturedEventSectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "floating banner", usable only as an
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class FloatingBanner
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private FloatingBanner() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "floating banner";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FloatingBanner INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FloatingBanner();
        @NotNull
        public static final android.os.Parcelable.Creator<FloatingBanner> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FloatingBanner.FloatingBannerCreator();

        public static final class FloatingBannerCreator
                implements android.os.Parcelable.Creator<FloatingBanner>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FloatingBanner createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FloatingBanner FloatingBanner = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FloatingBanner.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return FloatingBanner;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.FloatingBanner[] newArray(int size) {
                return new FloatingBanner[size];
            }

            FloatingBannerCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "give reputation", passable only as an
     * ElbeliaJoinCommunityIntentSectionReferrer.
     */
    public static final class GiveReputation
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunityIntentSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private GiveReputation() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "give reputation";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The single GiveReputation.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GiveReputation INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GiveReputation();
        @NotNull
        public static final android.os.Parcelable.Creator<GiveReputation> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GiveReputation.GiveReputationCreator();

        public static final class GiveReputationCreator
                implements android.os.Parcelable.Creator<GiveReputation>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GiveReputation createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GiveReputation GiveReputation = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GiveReputation.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return GiveReputation;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.GiveReputation[] newArray(int size) {
                return new GiveReputation[size];
            }

            GiveReputationCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "home page", implementing only ElbeliaOnboardingSectionReferrer.
     */
    public static final class HomePage
            extends ElbeliaSectionReferrer
            implements ElbeliaOnboardingSectionReferrer
    {

        /**
         * Private constructor.
         */
        private HomePage() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "home page";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HomePage INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HomePage();
        @NotNull
        public static final android.os.Parcelable.Creator<HomePage> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HomePage.HomePageCreator();

        public static final class HomePageCreator
                implements android.os.Parcelable.Creator<HomePage>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HomePage createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HomePage HomePage = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HomePage.INSTANCE;
                // Discards the placeholder int.
                parcel.readInt();
                return HomePage;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HomePage[] newArray(int size) {
                return new HomePage[size];
            }

            HomePageCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "hot thread". It implements four interfaces:
     * ElbeliaChannelCardReferrer, IgnoreProfile, OpenLiveChat and FullMmt. That is ActiveThread's
     * three plus FullMmt.
     */
    public static final class HotThread
            extends ElbeliaSectionReferrer
            implements ElbeliaChannelCardReferrer, ElbeliaIgnoreProfileSectionReferrer, ElbeliaOpenLiveChatSectionReferrer, ElbeliaFullMmtSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private HotThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "hot thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned by HotThreadCreator.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HotThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HotThread();
        @NotNull
        public static final android.os.Parcelable.Creator<HotThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HotThread.HotThreadCreator();

        public static final class HotThreadCreator
                implements android.os.Parcelable.Creator<HotThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HotThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HotThread HotThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HotThread.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return HotThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.HotThread[] newArray(int size) {
                return new HotThread[size];
            }

            HotThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "join intention modal". It implements two interfaces,
     * JoinCommunity and RequestToJoinCommunity, the same pair as OnboardingCommunity.
     */
    public static final class JoinIntentionModal
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private; one instance.
         */
        private JoinIntentionModal() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "join intention modal";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The only JoinIntentionModal.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.JoinIntentionModal INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.JoinIntentionModal();
        @NotNull
        public static final android.os.Parcelable.Creator<JoinIntentionModal> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.JoinIntentionModal.JoinIntentionModalCreator();

        public static final class JoinIntentionModalCreator
                implements android.os.Parcelable.Creator<JoinIntentionModal>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.JoinIntentionModal createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.JoinIntentionModal JoinIntentionModal = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return JoinIntentionModal;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.JoinIntentionModal[] newArray(int size) {
                return new JoinIntentionModal[size];
            }

            JoinIntentionModalCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "lapor hansip", implementing only ElbeliaFullMmtSectionReferrer.
     */
    public static final class LaporHansip
            extends ElbeliaSectionReferrer
            implements ElbeliaFullMmtSectionReferrer
    {

        /**
         * Private constructor.
         */
        private LaporHansip() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the fixed literal as written.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "lapor hansip";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LaporHansip INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LaporHansip();
        @NotNull
        public static final android.os.Parcelable.Creator<LaporHansip> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LaporHansip.LaporHansipCreator();

        public static final class LaporHansipCreator
                implements android.os.Parcelable.Creator<LaporHansip>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LaporHansip createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LaporHansip LaporHansip = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LaporHansip.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return LaporHansip;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LaporHansip[] newArray(int size) {
                return new LaporHansip[size];
            }

            LaporHansipCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "last visited", passable only as an
     * ElbeliaOpenCommunitySectionReferrer.
     */
    public static final class LastVisited
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private LastVisited() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "last visited";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LastVisited INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LastVisited();
        @NotNull
        public static final android.os.Parcelable.Creator<LastVisited> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LastVisited.LastVisitedCreator();

        public static final class LastVisitedCreator
                implements android.os.Parcelable.Creator<LastVisited>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LastVisited createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LastVisited LastVisited = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LastVisited.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return LastVisited;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.LastVisited[] newArray(int size) {
                return new LastVisited[size];
            }

            LastVisitedCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "member list". It implements two interfaces, FollowProfile and
     * UnignoreProfile. Unlike MyConnection, it does not implement OpenProfile.
     */
    public static final class MemberList
            extends ElbeliaSectionReferrer
            implements ElbeliaFollowProfileSectionReferrer, ElbeliaUnignoreProfileSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private MemberList() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "member list";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned by the creator.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MemberList INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MemberList();
        @NotNull
        public static final android.os.Parcelable.Creator<MemberList> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MemberList.MemberListCreator();

        public static final class MemberListCreator
                implements android.os.Parcelable.Creator<MemberList>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MemberList createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MemberList MemberList = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MemberList.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return MemberList;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MemberList[] newArray(int size) {
                return new MemberList[size];
            }

            MemberListCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "mmt feed". It implements four interfaces: ShareThread,
     * OpenThread, OpenProfile and PostVote.
     */
    public static final class MmtFeed
            extends ElbeliaSectionReferrer
            implements ElbeliaShareThreadSectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaPostVoteSectionReferrer
    {

        /**
         * Private constructor.
         */
        private MmtFeed() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "mmt feed";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The only MmtFeed.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MmtFeed INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MmtFeed();
        @NotNull
        public static final android.os.Parcelable.Creator<MmtFeed> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MmtFeed.MmtFeedCreator();

        public static final class MmtFeedCreator
                implements android.os.Parcelable.Creator<MmtFeed>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MmtFeed createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MmtFeed MmtFeed = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MmtFeed.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return MmtFeed;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MmtFeed[] newArray(int size) {
                return new MmtFeed[size];
            }

            MmtFeedCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "most viewed thread". It implements three interfaces:
     * ElbeliaChannelCardReferrer, IgnoreProfile and OpenLiveChat.
     */
    public static final class MostViewedThread
            extends ElbeliaSectionReferrer
            implements ElbeliaChannelCardReferrer, ElbeliaIgnoreProfileSectionReferrer, ElbeliaOpenLiveChatSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private MostViewedThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "most viewed thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MostViewedThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MostViewedThread();
        @NotNull
        public static final android.os.Parcelable.Creator<MostViewedThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MostViewedThread.MostViewedThreadCreator();

        public static final class MostViewedThreadCreator
                implements android.os.Parcelable.Creator<MostViewedThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MostViewedThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MostViewedThread MostViewedThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MostViewedThread.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return MostViewedThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MostViewedThread[] newArray(int size) {
                return new MostViewedThread[size];
            }

            MostViewedThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "my connections", plural although the class name is singular. It
     * implements three interfaces: FollowProfile, UnignoreProfile and OpenProfile, the same set as
     * OthersConnection.
     */
    public static final class MyConnection
            extends ElbeliaSectionReferrer
            implements ElbeliaFollowProfileSectionReferrer, ElbeliaUnignoreProfileSectionReferrer, ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private MyConnection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The reported value is this literal; only the label separates it from OthersConnection.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "my connections";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyConnection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyConnection();
        @NotNull
        public static final android.os.Parcelable.Creator<MyConnection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyConnection.MyConnectionCreator();

        public static final class MyConnectionCreator
                implements android.os.Parcelable.Creator<MyConnection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyConnection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyConnection MyConnection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyConnection.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return MyConnection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyConnection[] newArray(int size) {
                return new MyConnection[size];
            }

            MyConnectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "my draft", implementing only
     * ElbeliaCreateThreadIntentSectionReferrer, as PencilButton does.
     */
    public static final class MyDraft
            extends ElbeliaSectionReferrer
            implements ElbeliaCreateThreadIntentSectionReferrer
    {

        /**
         * Private constructor.
         */
        private MyDraft() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "my draft";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The single MyDraft.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyDraft INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyDraft();
        @NotNull
        public static final android.os.Parcelable.Creator<MyDraft> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyDraft.MyDraftCreator();

        public static final class MyDraftCreator
                implements android.os.Parcelable.Creator<MyDraft>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyDraft createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyDraft MyDraft = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyDraft.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return MyDraft;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyDraft[] newArray(int size) {
                return new MyDraft[size];
            }

            MyDraftCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "my post", passable only as an ElbeliaOpenThreadSectionReferrer.
     */
    public static final class MyPost
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private MyPost() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "my post";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyPost INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyPost();
        @NotNull
        public static final android.os.Parcelable.Creator<MyPost> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyPost.MyPostCreator();

        public static final class MyPostCreator
                implements android.os.Parcelable.Creator<MyPost>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyPost createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyPost MyPost = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyPost.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return MyPost;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyPost[] newArray(int size) {
                return new MyPost[size];
            }

            MyPostCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "my profile", implementing only
     * ElbeliaOpenProfileSectionReferrer.
     */
    public static final class MyProfile
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private MyProfile() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "my profile";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton the creator returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyProfile INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyProfile();
        @NotNull
        public static final android.os.Parcelable.Creator<MyProfile> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyProfile.MyProfileCreator();

        public static final class MyProfileCreator
                implements android.os.Parcelable.Creator<MyProfile>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyProfile createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyProfile MyProfile = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyProfile.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return MyProfile;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyProfile[] newArray(int size) {
                return new MyProfile[size];
            }

            MyProfileCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "my reputation". It implements two interfaces, OpenThread and
     * OpenProfile.
     */
    public static final class MyReputation
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer, ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private constructor.
         */
        private MyReputation() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "my reputation";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The only MyReputation.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyReputation INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyReputation();
        @NotNull
        public static final android.os.Parcelable.Creator<MyReputation> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyReputation.MyReputationCreator();

        public static final class MyReputationCreator
                implements android.os.Parcelable.Creator<MyReputation>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyReputation createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyReputation MyReputation = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyReputation.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return MyReputation;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyReputation[] newArray(int size) {
                return new MyReputation[size];
            }

            MyReputationCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "my saved page". It implements two interfaces, OpenThread and
     * UnsavePageThread.
     */
    public static final class MySavedPage
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer, ElbeliaUnsavePageThreadSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private MySavedPage() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "my saved page";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MySavedPage INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MySavedPage();
        @NotNull
        public static final android.os.Parcelable.Creator<MySavedPage> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MySavedPage.MySavedPageCreator();

        public static final class MySavedPageCreator
                implements android.os.Parcelable.Creator<MySavedPage>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MySavedPage createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MySavedPage MySavedPage = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MySavedPage.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return MySavedPage;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MySavedPage[] newArray(int size) {
                return new MySavedPage[size];
            }

            MySavedPageCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "my thread". It implements eight interfaces: JoinCommunity,
     * OpenCommunity, RequestToJoinCommunity, SubscribeThread, UnsubscribeThread, OpenThread,
     * GoToLastPost and OpenProfile. OthersThread and SearchThread add PostVote and IgnoreProfile
     * to this set.
     */
    public static final class MyThread
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer, ElbeliaSubscribeThreadSectionReferrer, ElbeliaUnsubscribeThreadSectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaGoToLastPostSectionReferrer, ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private MyThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "my thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyThread();
        @NotNull
        public static final android.os.Parcelable.Creator<MyThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyThread.MyThreadCreator();

        public static final class MyThreadCreator
                implements android.os.Parcelable.Creator<MyThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyThread MyThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyThread.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return MyThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.MyThread[] newArray(int size) {
                return new MyThread[size];
            }

            MyThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "new community". It implements four interfaces: JoinCommunity,
     * OpenCommunity, RequestToJoinCommunity and CreateCommunityIntent, the same set as
     * PopularCommunity and PopularCommunityPage.
     */
    public static final class NewCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer, ElbeliaCreateCommunityIntentSectionReferrer
    {

        /**
         * Private constructor.
         */
        private NewCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "new community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The single NewCommunity.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunity();
        @NotNull
        public static final android.os.Parcelable.Creator<NewCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunity.NewCommunityCreator();

        public static final class NewCommunityCreator
                implements android.os.Parcelable.Creator<NewCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunity NewCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunity.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return NewCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunity[] newArray(int size) {
                return new NewCommunity[size];
            }

            NewCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "new community section". It implements three interfaces:
     * OpenCommunity, JoinCommunity and RequestToJoinCommunity. Unlike NewCommunity, it does not
     * implement CreateCommunityIntent.
     */
    public static final class NewCommunitySection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer, ElbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private NewCommunitySection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "new community section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunitySection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunitySection();
        @NotNull
        public static final android.os.Parcelable.Creator<NewCommunitySection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunitySection.NewCommunitySectionCreator();

        public static final class NewCommunitySectionCreator
                implements android.os.Parcelable.Creator<NewCommunitySection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunitySection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunitySection NewCommunitySection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunitySection.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return NewCommunitySection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewCommunitySection[] newArray(int size) {
                return new NewCommunitySection[size];
            }

            NewCommunitySectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "new thread". It implements three interfaces:
     * ElbeliaChannelCardReferrer, IgnoreProfile and OpenLiveChat.
     */
    public static final class NewThread
            extends ElbeliaSectionReferrer
            implements ElbeliaChannelCardReferrer, ElbeliaIgnoreProfileSectionReferrer, ElbeliaOpenLiveChatSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private NewThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "new thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton returned by the creator.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewThread();
        @NotNull
        public static final android.os.Parcelable.Creator<NewThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewThread.NewThreadCreator();

        public static final class NewThreadCreator
                implements android.os.Parcelable.Creator<NewThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewThread NewThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewThread.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return NewThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.NewThread[] newArray(int size) {
                return new NewThread[size];
            }

            NewThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "notification". It implements three interfaces: OpenCommunity,
     * OpenThread and OpenLiveChat. It is a separate class from PushNotification, with a different
     * label and interface set.
     */
    public static final class Notification
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenCommunitySectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaOpenLiveChatSectionReferrer
    {

        /**
         * Private constructor.
         */
        private Notification() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "notification";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The only Notification.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Notification INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Notification();
        @NotNull
        public static final android.os.Parcelable.Creator<Notification> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Notification.NotificationCreator();

        public static final class NotificationCreator
                implements android.os.Parcelable.Creator<Notification>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Notification createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Notification Notification = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Notification.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return Notification;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Notification[] newArray(int size) {
                return new Notification[size];
            }

            NotificationCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "onboarding community". It implements two interfaces,
     * JoinCommunity and RequestToJoinCommunity.
     */
    public static final class OnboardingCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private OnboardingCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "onboarding community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OnboardingCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OnboardingCommunity();
        @NotNull
        public static final android.os.Parcelable.Creator<OnboardingCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OnboardingCommunity.OnboardingCommunityCreator();

        public static final class OnboardingCommunityCreator
                implements android.os.Parcelable.Creator<OnboardingCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OnboardingCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OnboardingCommunity OnboardingCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OnboardingCommunity.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return OnboardingCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OnboardingCommunity[] newArray(int size) {
                return new OnboardingCommunity[size];
            }

            OnboardingCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "others connections". It implements three interfaces:
     * FollowProfile, UnignoreProfile and OpenProfile, matching MyConnection.
     */
    public static final class OthersConnection
            extends ElbeliaSectionReferrer
            implements ElbeliaFollowProfileSectionReferrer, ElbeliaUnignoreProfileSectionReferrer, ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private OthersConnection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label, plural like MyConnection's.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "others connections";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersConnection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersConnection();
        @NotNull
        public static final android.os.Parcelable.Creator<OthersConnection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersConnection.OthersConnectionCreator();

        public static final class OthersConnectionCreator
                implements android.os.Parcelable.Creator<OthersConnection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersConnection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersConnection OthersConnection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersConnection.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return OthersConnection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersConnection[] newArray(int size) {
                return new OthersConnection[size];
            }

            OthersConnectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "others post", usable only as an
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class OthersPost
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private constructor.
         */
        private OthersPost() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "others post";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The single OthersPost.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersPost INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersPost();
        @NotNull
        public static final android.os.Parcelable.Creator<OthersPost> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersPost.OthersPostCreator();

        public static final class OthersPostCreator
                implements android.os.Parcelable.Creator<OthersPost>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersPost createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersPost OthersPost = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersPost.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return OthersPost;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersPost[] newArray(int size) {
                return new OthersPost[size];
            }

            OthersPostCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "others profile". It implements three interfaces: FollowProfile,
     * UnignoreProfile and IgnoreProfile. It lacks OpenProfile, which the connection referrers
     * have.
     */
    public static final class OthersProfile
            extends ElbeliaSectionReferrer
            implements ElbeliaFollowProfileSectionReferrer, ElbeliaUnignoreProfileSectionReferrer, ElbeliaIgnoreProfileSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private OthersProfile() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "others profile";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersProfile INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersProfile();
        @NotNull
        public static final android.os.Parcelable.Creator<OthersProfile> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersProfile.OthersProfileCreator();

        public static final class OthersProfileCreator
                implements android.os.Parcelable.Creator<OthersProfile>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersProfile createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersProfile OthersProfile = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersProfile.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return OthersProfile;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersProfile[] newArray(int size) {
                return new OthersProfile[size];
            }

            OthersProfileCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "others thread". It implements ten interfaces: MyThread's eight
     * plus PostVote and IgnoreProfile, the same set as SearchThread.
     */
    public static final class OthersThread
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer, ElbeliaSubscribeThreadSectionReferrer, ElbeliaUnsubscribeThreadSectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaGoToLastPostSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaPostVoteSectionReferrer, ElbeliaIgnoreProfileSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private OthersThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "others thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton the creator returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersThread();
        @NotNull
        public static final android.os.Parcelable.Creator<OthersThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersThread.OthersThreadCreator();

        public static final class OthersThreadCreator
                implements android.os.Parcelable.Creator<OthersThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersThread OthersThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersThread.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return OthersThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.OthersThread[] newArray(int size) {
                return new OthersThread[size];
            }

            OthersThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "pencil button", implementing only
     * ElbeliaCreateThreadIntentSectionReferrer.
     */
    public static final class PencilButton
            extends ElbeliaSectionReferrer
            implements ElbeliaCreateThreadIntentSectionReferrer
    {

        /**
         * Private constructor.
         */
        private PencilButton() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "pencil button";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The only PencilButton.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PencilButton INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PencilButton();
        @NotNull
        public static final android.os.Parcelable.Creator<PencilButton> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PencilButton.PencilButtonCreator();

        public static final class PencilButtonCreator
                implements android.os.Parcelable.Creator<PencilButton>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PencilButton createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PencilButton PencilButton = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PencilButton.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return PencilButton;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PencilButton[] newArray(int size) {
                return new PencilButton[size];
            }

            PencilButtonCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "popular community". It implements four interfaces:
     * JoinCommunity, OpenCommunity, RequestToJoinCommunity and CreateCommunityIntent.
     */
    public static final class PopularCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer, ElbeliaCreateCommunityIntentSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private PopularCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "popular community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunity();
        @NotNull
        public static final android.os.Parcelable.Creator<PopularCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunity.PopularCommunityCreator();

        public static final class PopularCommunityCreator
                implements android.os.Parcelable.Creator<PopularCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunity PopularCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunity.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return PopularCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunity[] newArray(int size) {
                return new PopularCommunity[size];
            }

            PopularCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "popular community page", with the same four interfaces as
     * PopularCommunity. Only the label tells them apart.
     */
    public static final class PopularCommunityPage
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer, ElbeliaCreateCommunityIntentSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private PopularCommunityPage() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "popular community page";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunityPage INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunityPage();
        @NotNull
        public static final android.os.Parcelable.Creator<PopularCommunityPage> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunityPage.PopularCommunityPageCreator();

        public static final class PopularCommunityPageCreator
                implements android.os.Parcelable.Creator<PopularCommunityPage>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunityPage createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunityPage PopularCommunityPage = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunityPage.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return PopularCommunityPage;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunityPage[] newArray(int size) {
                return new PopularCommunityPage[size];
            }

            PopularCommunityPageCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "popular community section". It implements four interfaces:
     * OpenPopularCommunity, OpenCommunity, JoinCommunity and RequestToJoinCommunity, the same set
     * as RecommendedCommunitySection and RegionalCommunitySection.
     */
    public static final class PopularCommunitySection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenPopularCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private constructor.
         */
        private PopularCommunitySection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "popular community section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The single PopularCommunitySection.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunitySection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunitySection();
        @NotNull
        public static final android.os.Parcelable.Creator<PopularCommunitySection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunitySection.PopularCommunitySectionCreator();

        public static final class PopularCommunitySectionCreator
                implements android.os.Parcelable.Creator<PopularCommunitySection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunitySection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunitySection PopularCommunitySection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunitySection.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return PopularCommunitySection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularCommunitySection[] newArray(int size) {
                return new PopularCommunitySection[size];
            }

            PopularCommunitySectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "popular tags", implementing only
     * ElbeliaOpenTagThreadSectionReferrer.
     */
    public static final class PopularTags
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenTagThreadSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private PopularTags() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "popular tags";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularTags INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularTags();
        @NotNull
        public static final android.os.Parcelable.Creator<PopularTags> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularTags.PopularTagsCreator();

        public static final class PopularTagsCreator
                implements android.os.Parcelable.Creator<PopularTags>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularTags createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularTags PopularTags = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularTags.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return PopularTags;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularTags[] newArray(int size) {
                return new PopularTags[size];
            }

            PopularTagsCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "popular thread". It implements four interfaces:
     * ElbeliaChannelCardReferrer, OpenLiveChat, IgnoreProfile and FullMmt, the same set as
     * HotThread in a different order.
     */
    public static final class PopularThread
            extends ElbeliaSectionReferrer
            implements ElbeliaChannelCardReferrer, ElbeliaOpenLiveChatSectionReferrer, ElbeliaIgnoreProfileSectionReferrer, ElbeliaFullMmtSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private PopularThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "popular thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton the creator returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularThread();
        @NotNull
        public static final android.os.Parcelable.Creator<PopularThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularThread.PopularThreadCreator();

        public static final class PopularThreadCreator
                implements android.os.Parcelable.Creator<PopularThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularThread PopularThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularThread.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return PopularThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PopularThread[] newArray(int size) {
                return new PopularThread[size];
            }

            PopularThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "recommended community section". It implements four interfaces:
     * OpenPopularCommunity, OpenCommunity, JoinCommunity and RequestToJoinCommunity.
     */
    public static final class RecommendedCommunitySection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenPopularCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private constructor.
         */
        private RecommendedCommunitySection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "recommended community section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The only RecommendedCommunitySection.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedCommunitySection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedCommunitySection();
        @NotNull
        public static final android.os.Parcelable.Creator<RecommendedCommunitySection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedCommunitySection.RecommendedCommunitySectionCreator();

        public static final class RecommendedCommunitySectionCreator
                implements android.os.Parcelable.Creator<RecommendedCommunitySection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedCommunitySection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedCommunitySection RecommendedCommunitySection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedCommunitySection.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return RecommendedCommunitySection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedCommunitySection[] newArray(int size) {
                return new RecommendedCommunitySection[size];
            }

            RecommendedCommunitySectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer whose label is "thread rekomendasi", implementing only
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class RecommendedThread
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private RecommendedThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The label puts "thread" first, unlike the class name. Reports use this literal as
         * written.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "thread rekomendasi";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedThread();
        @NotNull
        public static final android.os.Parcelable.Creator<RecommendedThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedThread.RecommendedThreadCreator();

        public static final class RecommendedThreadCreator
                implements android.os.Parcelable.Creator<RecommendedThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedThread RecommendedThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedThread.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return RecommendedThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RecommendedThread[] newArray(int size) {
                return new RecommendedThread[size];
            }

            RecommendedThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "regional community section", with the same four interfaces as
     * PopularCommunitySection.
     */
    public static final class RegionalCommunitySection
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenPopularCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaJoinCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private; one instance.
         */
        private RegionalCommunitySection() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "regional community section";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RegionalCommunitySection INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RegionalCommunitySection();
        @NotNull
        public static final android.os.Parcelable.Creator<RegionalCommunitySection> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RegionalCommunitySection.RegionalCommunitySectionCreator();

        public static final class RegionalCommunitySectionCreator
                implements android.os.Parcelable.Creator<RegionalCommunitySection>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RegionalCommunitySection createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RegionalCommunitySection RegionalCommunitySection = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RegionalCommunitySection.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return RegionalCommunitySection;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RegionalCommunitySection[] newArray(int size) {
                return new RegionalCommunitySection[size];
            }

            RegionalCommunitySectionCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "related community". It implements three interfaces:
     * JoinCommunity, OpenCommunity and RequestToJoinCommunity, the same set as SearchCommunity.
     */
    public static final class RelatedCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private constructor.
         */
        private RelatedCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "related community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The single RelatedCommunity.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RelatedCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RelatedCommunity();
        @NotNull
        public static final android.os.Parcelable.Creator<RelatedCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RelatedCommunity.RelatedCommunityCreator();

        public static final class RelatedCommunityCreator
                implements android.os.Parcelable.Creator<RelatedCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RelatedCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RelatedCommunity RelatedCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RelatedCommunity.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return RelatedCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.RelatedCommunity[] newArray(int size) {
                return new RelatedCommunity[size];
            }

            RelatedCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "search community". It implements three interfaces:
     * JoinCommunity, OpenCommunity and RequestToJoinCommunity.
     */
    public static final class SearchCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private SearchCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "search community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchCommunity();
        @NotNull
        public static final android.os.Parcelable.Creator<SearchCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchCommunity.SearchCommunityCreator();

        public static final class SearchCommunityCreator
                implements android.os.Parcelable.Creator<SearchCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchCommunity SearchCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchCommunity.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return SearchCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchCommunity[] newArray(int size) {
                return new SearchCommunity[size];
            }

            SearchCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "search thread", with the same ten interfaces as OthersThread.
     */
    public static final class SearchThread
            extends ElbeliaSectionReferrer
            implements ElbeliaJoinCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaRequestToJoinCommunitySectionReferrer, ElbeliaSubscribeThreadSectionReferrer, ElbeliaUnsubscribeThreadSectionReferrer, ElbeliaOpenThreadSectionReferrer, ElbeliaGoToLastPostSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaPostVoteSectionReferrer, ElbeliaIgnoreProfileSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private SearchThread() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label, the only difference from OthersThread.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "search thread";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton the creator returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchThread INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchThread();
        @NotNull
        public static final android.os.Parcelable.Creator<SearchThread> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchThread.SearchThreadCreator();

        public static final class SearchThreadCreator
                implements android.os.Parcelable.Creator<SearchThread>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchThread createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchThread SearchThread = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchThread.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return SearchThread;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchThread[] newArray(int size) {
                return new SearchThread[size];
            }

            SearchThreadCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "search username". It implements three interfaces:
     * FollowProfile, OpenProfile and UnignoreProfile.
     */
    public static final class SearchUsername
            extends ElbeliaSectionReferrer
            implements ElbeliaFollowProfileSectionReferrer, ElbeliaOpenProfileSectionReferrer, ElbeliaUnignoreProfileSectionReferrer
    {

        /**
         * Private constructor.
         */
        private SearchUsername() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "search username";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * The only SearchUsername.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchUsername INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchUsername();
        @NotNull
        public static final android.os.Parcelable.Creator<SearchUsername> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchUsername.SearchUsernameCreator();

        public static final class SearchUsernameCreator
                implements android.os.Parcelable.Creator<SearchUsername>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchUsername createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchUsername SearchUsername = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchUsername.INSTANCE;
                // Consumes and ignores the int.
                parcel.readInt();
                return SearchUsername;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SearchUsername[] newArray(int size) {
                return new SearchUsername[size];
            }

            SearchUsernameCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "show full post", passable only as an
     * ElbeliaOpenThreadSectionReferrer.
     */
    public static final class ShowFullPost
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private ShowFullPost() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "show full post";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowFullPost INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowFullPost();
        @NotNull
        public static final android.os.Parcelable.Creator<ShowFullPost> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowFullPost.ShowFullPostCreator();

        public static final class ShowFullPostCreator
                implements android.os.Parcelable.Creator<ShowFullPost>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowFullPost createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowFullPost ShowFullPost = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowFullPost.INSTANCE;
                // Reads past the stored int.
                parcel.readInt();
                return ShowFullPost;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowFullPost[] newArray(int size) {
                return new ShowFullPost[size];
            }

            ShowFullPostCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "showcase homepage", implementing only
     * ElbeliaFullMmtSectionReferrer.
     */
    public static final class ShowcaseHomepage
            extends ElbeliaSectionReferrer
            implements ElbeliaFullMmtSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private ShowcaseHomepage() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "showcase homepage";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Singleton returned on unparcel.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowcaseHomepage INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowcaseHomepage();
        @NotNull
        public static final android.os.Parcelable.Creator<ShowcaseHomepage> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowcaseHomepage.ShowcaseHomepageCreator();

        public static final class ShowcaseHomepageCreator
                implements android.os.Parcelable.Creator<ShowcaseHomepage>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowcaseHomepage createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowcaseHomepage ShowcaseHomepage = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowcaseHomepage.INSTANCE;
                // Discards the int.
                parcel.readInt();
                return ShowcaseHomepage;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowcaseHomepage[] newArray(int size) {
                return new ShowcaseHomepage[size];
            }

            ShowcaseHomepageCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "slide", implementing only ElbeliaFullMmtSectionReferrer.
     */
    public static final class Slide
            extends ElbeliaSectionReferrer
            implements ElbeliaFullMmtSectionReferrer
    {

        /**
         * Private constructor.
         */
        private Slide() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "slide";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * The single Slide.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Slide INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Slide();
        @NotNull
        public static final android.os.Parcelable.Creator<Slide> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Slide.SlideCreator();

        public static final class SlideCreator
                implements android.os.Parcelable.Creator<Slide>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Slide createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Slide Slide = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Slide.INSTANCE;
                // Consumes and ignores the stored int.
                parcel.readInt();
                return Slide;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.Slide[] newArray(int size) {
                return new Slide[size];
            }

            SlideCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "subscribed community". It implements three interfaces:
     * LeaveCommunity, OpenCommunity and LiveChatNotification.
     */
    public static final class SubscribedCommunity
            extends ElbeliaSectionReferrer
            implements ElbeliaLeaveCommunitySectionReferrer, ElbeliaOpenCommunitySectionReferrer, ElbeliaLiveChatNotificationSectionReferrer
    {

        /**
         * Private; INSTANCE only.
         */
        private SubscribedCommunity() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Constant label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "subscribed community";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload.
            out.writeInt(1);
        }

        /**
         * Sole instance.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedCommunity INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedCommunity();
        @NotNull
        public static final android.os.Parcelable.Creator<SubscribedCommunity> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedCommunity.SubscribedCommunityCreator();

        public static final class SubscribedCommunityCreator
                implements android.os.Parcelable.Creator<SubscribedCommunity>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedCommunity createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedCommunity SubscribedCommunity = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedCommunity.INSTANCE;
                // Reads past the int.
                parcel.readInt();
                return SubscribedCommunity;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.SubscribedCommunity[] newArray(int size) {
                return new SubscribedCommunity[size];
            }

            SubscribedCommunityCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "thread card". Its only interface is
     * ElbeliaShareThreadSectionReferrer.
     */
    public static final class ThreadCard
            extends ElbeliaSectionReferrer
            implements ElbeliaShareThreadSectionReferrer
    {

        /**
         * Private; one instance.
         */
        private ThreadCard() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed label.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "thread card";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int.
            out.writeInt(1);
        }

        /**
         * Singleton the creator returns.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadCard INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadCard();
        @NotNull
        public static final android.os.Parcelable.Creator<ThreadCard> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadCard.ThreadCardCreator();

        public static final class ThreadCardCreator
                implements android.os.Parcelable.Creator<ThreadCard>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadCard createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadCard ThreadCard = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadCard.INSTANCE;
                // Discards the stored int.
                parcel.readInt();
                return ThreadCard;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ThreadCard[] newArray(int size) {
                return new ThreadCard[size];
            }

            ThreadCardCreator() {
            }
        }
    }

    /**
     * Stateless referrer labelled "kreator ngetop". It implements four interfaces: OpenThread,
     * FollowProfile, UnignoreProfile and OpenProfile. Its creator class is named TopCreatorCreator
     * because creator names append "Creator" to the class name.
     */
    public static final class TopCreator
            extends ElbeliaSectionReferrer
            implements ElbeliaOpenThreadSectionReferrer, ElbeliaFollowProfileSectionReferrer, ElbeliaUnignoreProfileSectionReferrer, ElbeliaOpenProfileSectionReferrer
    {

        /**
         * Private constructor; INSTANCE is the only TopCreator.
         */
        private TopCreator() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the literal as written. The reported value does not follow the class name.
         */
        @Override
        @NotNull
        public java.lang.String getValue() {
            return "kreator ngetop";
        }

        @Override
        public void writeToParcel(@NotNull android.os.Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int payload, read back by TopCreatorCreator.
            out.writeInt(1);
        }

        /**
         * The single instance, also the unparcel result.
         */
        @NotNull
        public static final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopCreator INSTANCE = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopCreator();
        /**
         * The public static CREATOR field the Parcelable machinery looks up by name; it is
         * unrelated to the class's own "Creator" suffix.
         */
        @NotNull
        public static final android.os.Parcelable.Creator<TopCreator> CREATOR = new com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopCreator.TopCreatorCreator();

        public static final class TopCreatorCreator
                implements android.os.Parcelable.Creator<TopCreator>
        {

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopCreator createFromParcel(@NotNull android.os.Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopCreator TopCreator = com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopCreator.INSTANCE;
                // Consumes and ignores the int, keeping the parcel position aligned with
                // writeToParcel.
                parcel.readInt();
                return TopCreator;
            }

            @Override
            @NotNull
            public final com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopCreator[] newArray(int size) {
                // Null-filled array of length size; a negative size throws
                // NegativeArraySizeException.
                return new TopCreator[size];
            }

            TopCreatorCreator() {
            }
        }
    }
}
