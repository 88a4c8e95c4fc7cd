/*
 * Holds an optional video and an optional list of programs, both fixed after construction, and
 * carries them through Gson and Android parcels. writeToParcel puts a 0/1 presence int before each
 * field, and for the list it also writes the size before the elements. The nested creator reads
 * the same ints in the same order and rebuilds each child through that child's CREATOR. equals and
 * hashCode compare both fields and treat null as a value of its own.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ElbeliaTvContent implements Parcelable {
    /**
     * Gson maps the JSON keys "a" and "b" to these fields, so JSON must use those keys, not the
     * field names.
     */
    @SerializedName("a")
    @Nullable
    private final ElbeliaTvVideo video;
    @SerializedName("b")
    @Nullable
    private final List<ElbeliaTvProgram> programs;

    public ElbeliaTvContent(@Nullable ElbeliaTvVideo video, @Nullable List<ElbeliaTvProgram> programs) {
        this.video = video;
        this.programs = programs;
    }

    @Nullable
    public final List<ElbeliaTvProgram> getPrograms() {
        return programs;
    }

    @Nullable
    public final ElbeliaTvVideo getVideo() {
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ElbeliaTvVideo video = this.video;
        // The flag lets a null video survive the round trip: createFromParcel reads 0 back as null
        // and 1 as a video record that follows.
        if (video == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The video is written inline, without its class name, so the reader must call
            // ElbeliaTvVideo.CREATOR directly rather than readParcelable.
            video.writeToParcel(out, flags);
        }
        List<ElbeliaTvProgram> programs = this.programs;
        if (programs == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The count comes before the elements so the reader knows how many to read; a list of
            // two programs gives 1, 2, then two program records.
            out.writeInt(programs.size());
            Iterator<ElbeliaTvProgram> iterator = programs.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(out, flags);
            }
        }
    }

    @NotNull
    public String toString() {
        return "ElbeliaTvContent(video=" + this.video + ", programs=" + this.programs + ")";
    }

    public int hashCode() {
        ElbeliaTvVideo video = this.video;
        int programsHash = 0;
        int result;
        if (video == null) {
            result = 0;
        } else {
            result = video.hashCode();
        }
        result = result * 31;
        List<ElbeliaTvProgram> programs = this.programs;
        if (programs != null) {
            programsHash = programs.hashCode();
        }
        // Null fields count as 0, so the hash is videoHash * 31 + programsHash; with both fields
        // null it is 0.
        return programsHash + result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeliaTvContent)) {
            return false;
        }
        ElbeliaTvContent content = (ElbeliaTvContent) other;
        // areEqual is a null-safe equals, so two null videos match; list equality compares element
        // by element, in order.
        if (!Intrinsics.areEqual(this.video, content.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programs, content.programs)) {
            return false;
        }
        return true;
    }

    private static final class ElbeliaTvContentCreator implements Parcelable.Creator<ElbeliaTvContent> {
        @Override
        @NotNull
        public final ElbeliaTvContent createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ElbeliaTvVideo video;
            if (parcel.readInt() == 0) {
                video = null;
            } else {
                video = ElbeliaTvVideo.CREATOR.createFromParcel(parcel);
            }
            List<ElbeliaTvProgram> programs;
            if (parcel.readInt() == 0) {
                programs = null;
            } else {
                // len is the size that writeToParcel wrote; it also presizes the list.
                int len = parcel.readInt();
                programs = new ArrayList<>(len);
                for (int i = 0; i != len; i++) {
                    programs.add(ElbeliaTvProgram.CREATOR.createFromParcel(parcel));
                }
            }
            return new ElbeliaTvContent(video, programs);
        }

        @Override
        @NotNull
        public final ElbeliaTvContent[] newArray(int size) {
            return new ElbeliaTvContent[size];
        }
    }

    @NotNull
    public static final Creator<ElbeliaTvContent> CREATOR = new ElbeliaTvContentCreator();
}
