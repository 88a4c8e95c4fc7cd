package unnamed;

public final class DrawableIds {
   /**
    * Compile-time constants, inlined into callers; changing them needs callers rebuilt.
    */
   public static final int iconOne = 2131231006;
   public static final int iconThree = 2131231453;
   public static final int iconTwo = 2131231165;
   // the community event card's icons (ItemCommunityEventKt)
   public static final int eventDateIcon = com.elbelia.android.R.drawable.ic_event_date;
   public static final int contactPersonIcon = com.elbelia.android.R.drawable.ic_event_contact_person;
   public static final int phoneIcon = com.elbelia.android.R.drawable.ic_event_phone;
   public static final int emailIcon = com.elbelia.android.R.drawable.ic_event_email;
   public static final int locationIcon = com.elbelia.android.R.drawable.ic_event_location;
   public static final int linkIcon = com.elbelia.android.R.drawable.ic_event_link;
   // the editor's up button (EditorActivity), the close icon of the sibling reply screen CreatePostActivity
   public static final int upIndicator = com.elbelia.android.R.drawable.ic_close_white;
}
