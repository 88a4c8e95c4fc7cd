/*
 * Holds a thread's title and URL, set through SimpleThreadInfoBuilder and read back through two
 * getters, and passes them between components as a Parcelable. build() hands the builder to the
 * public constructor, which copies both strings through the builder's static getters. The Parcel
 * form is the title followed by the URL, read back in the same order.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is POJO class to record thread basic info.
 * There will be only few properties
 */
public class SimpleThreadInfo implements Parcelable {
    private String threadTitle;
    private String threadUrl;

    public SimpleThreadInfo(SimpleThreadInfoBuilder builder) {
        threadTitle = SimpleThreadInfoBuilder.getThreadTitle(builder);
        threadUrl  = SimpleThreadInfoBuilder.getThreadUrl(builder);
    }

    public String getThreadTitle() {
        return threadTitle;
    }

    public String getThreadUrl() {
        return threadUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching getClass() values are required, which excludes subclasses; the strings are then
        // compared with String.equals, title first.
        if (o == null || getClass() != o.getClass()) return false;

        SimpleThreadInfo that = (SimpleThreadInfo) o;

        if (!threadTitle.equals(that.threadTitle)) return false;
        return threadUrl.equals(that.threadUrl);

    }

    @Override
    public int hashCode() {
        // Combines as title.hashCode() * 31 + url.hashCode(), consistent with equals comparing the
        // same two strings.
        int result = threadTitle.hashCode();
        result = 31 * result + threadUrl.hashCode();
        return result;
    }

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written before the URL, and the Parcel constructor reads them in that
        // order.
        dest.writeString(this.threadTitle);
        dest.writeString(this.threadUrl);
    }

    protected SimpleThreadInfo(Parcel in) {
        this.threadTitle = in.readString();
        this.threadUrl = in.readString();
    }

    public static final Creator<SimpleThreadInfo> CREATOR = new Creator<SimpleThreadInfo>() {
        @Override
        public SimpleThreadInfo createFromParcel(Parcel source) {
            return new SimpleThreadInfo(source);
        }

        @Override
        public SimpleThreadInfo[] newArray(int size) {
            return new SimpleThreadInfo[size];
        }
    };

    /**
     * Setters return the builder so calls can be chained, and each build() call creates a new
     * instance from the current values.
     */
    public static class SimpleThreadInfoBuilder {
        private String threadTitle;
        private String threadUrl;

        /**
         * These static getters are how the SimpleThreadInfo constructor reads the builder's
         * private fields.
         */
        static String getThreadTitle(SimpleThreadInfoBuilder builder) {
            return builder.threadTitle;
        }

        static String getThreadUrl(SimpleThreadInfoBuilder builder) {
            return builder.threadUrl;
        }

        public SimpleThreadInfo build() {
            return new SimpleThreadInfo(this);
        }

        public SimpleThreadInfoBuilder setThreadTitle(String threadTitle) {
            this.threadTitle = threadTitle;
            return this;
        }

        public SimpleThreadInfoBuilder setThreadUrl(String threadUrl) {
            this.threadUrl = threadUrl;
            return this;
        }
    }
}
