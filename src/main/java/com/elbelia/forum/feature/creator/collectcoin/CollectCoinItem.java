/*
 * Closed set of rows for the thread list: a Content row wraps one creator thread, and a single
 * Footer is shown while more items load. The private constructor keeps all subclasses inside this
 * class, and the adapter's instanceof checks depend on that.
 */
package com.elbelia.forum.feature.creator.collectcoin;

import androidx.annotation.NonNull;

import unnamed.CreatorThreadModel;

public abstract class CollectCoinItem {
    private CollectCoinItem() {
    }

    public static final class Content extends CollectCoinItem {
        @NonNull
        private final CreatorThreadModel.CreatorThread creatorThread;

        public Content(@NonNull CreatorThreadModel.CreatorThread creatorThread) {
            this.creatorThread = creatorThread;
        }

        @NonNull
        public CreatorThreadModel.CreatorThread getCreatorThread() {
            return creatorThread;
        }

        /**
         * Two rows are equal when their threads are equal, and DiffUtil relies on this for both
         * its item check and its content check.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CollectCoinItem.Content)) return false;

            CollectCoinItem.Content that = (CollectCoinItem.Content) o;

            return creatorThread.equals(that.creatorThread);
        }

        @Override
        public int hashCode() {
            return creatorThread.hashCode();
        }

        @Override
        public String toString() {
            return "CollectCoinContent(" +
                    "creatorThread=" + creatorThread +
                    ')';
        }
    }

    public static final class Footer extends CollectCoinItem {
        /**
         * The only instance, since the constructor is private. It has no equals override, so list
         * removal and diffing match it by identity.
         */
        @NonNull
        public static final CollectCoinItem.Footer INSTANCE = new CollectCoinItem.Footer();

        private Footer() {
        }

    }
}
