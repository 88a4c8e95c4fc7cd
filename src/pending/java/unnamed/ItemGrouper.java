/*
 * Regroups content items under parent nodes found through shared group keys and returns the items
 * left without a parent. Each item is wrapped in an ItemNode, and the nodes from each wrapper's
 * getNodes are indexed by key in a LinkedHashMap, so groups keep their first-seen order. For each
 * wrapper, GroupLookup finds candidates under its nodes' parent keys and OtherParentFilter drops
 * those whose parent is already this wrapper. When a parent comes out of the chain, the wrapper is
 * attached to it and dropped from the remaining set. What is left is converted back to items in
 * input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

public final class ItemGrouper {
    @NotNull
    public static final List<ContentItem> groupItems(@NotNull List<ContentItem> items) {
        // Zero or one item cannot form a group, so the input list itself is returned rather than a
        // copy.
        if (items.size() < 2) {
            return items;
        }
        Iterable<ContentItem> iterable = items;
        // Presized to the list size; collectionSizeOrDefault uses the fallback of 10 only for
        // arguments that are not collections.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ContentItem item : iterable) {
            arrayList.add(new ItemNode(item));
        }
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CollectionsKt.B(arrayList2, ((ItemNode) it.next()).getNodes());
        }
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ItemNode itemNode = (ItemNode) it2.next();
            // Pairs each node with its key, which may be null; the next step decides on that key.
            arrayList3.add(TuplesKt.to(itemNode.getKey(), itemNode));
        }
        // Only nodes that carry a key can be grouped.
        ArrayList arrayList4 = new ArrayList<>();
        for (Object pair : arrayList3) {
            if (((Pair) pair).c() != null) {
                arrayList4.add(pair);
            }
        }
        // Each key maps to the list of its (key, node) pairs, so two nodes that share a key land
        // in one list.
        Map linkedHashMap = new LinkedHashMap<>();
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            GroupKey groupKey = (GroupKey) ((Pair) next).c();
            Object obj = linkedHashMap.get(groupKey);
            if (obj == null) {
                obj = new ArrayList<>();
                linkedHashMap.put(groupKey, obj);
            }
            ((List) obj).add(next);
        }
        // Starts with every wrapper in input order; a wrapper that gets a parent is removed, and
        // whatever is left becomes the result.
        LinkedHashSet remaining = new LinkedHashSet<>(arrayList);
        Iterator it4 = arrayList.iterator();
        while (true) {
            if (it4.hasNext()) {
                final ItemNode node = (ItemNode) it4.next();

                // Looks up the nodes grouped under the parent key of a node.
                final class GroupLookup extends Lambda<List<? extends Pair<? extends GroupKey, ? extends ItemNode>>> implements Function1<ItemNode, List<? extends Pair<? extends GroupKey, ? extends ItemNode>>> {
                    /**
                     * This is the key-to-pairs map built above, shared by reference rather than
                     * copied.
                     */
                    final Map<GroupKey, List<Pair<GroupKey, ItemNode>>> groups;

                    GroupLookup(Map<GroupKey, List<Pair<GroupKey, ItemNode>>> map) {
                        super(1);
                        this.groups = map;
                    }

                    @Override
                    @NotNull
                    public final List<Pair<GroupKey, ItemNode>> invoke(@NotNull ItemNode it) {
                        List<Pair<GroupKey, ItemNode>> list;
                        Map<GroupKey, List<Pair<GroupKey, ItemNode>>> map = this.groups;
                        GroupKey key = it.getKey();
                        // A node with no key looks up null, which finds nothing because pairs with
                        // null keys were filtered out before the map was built.
                        List<Pair<GroupKey, ItemNode>> list2 = map.get(key != null ? key.getParentKey() : null);
                        // A missing group becomes an empty list, so the lookup never hands null
                        // on.
                        if (list2 == null) {
                            list = CollectionsKt.emptyList();
                        } else {
                            list = list2;
                        }
                        return list;
                    }
                }

                // Skips candidates whose parent is the current node.
                final class OtherParentFilter extends Lambda implements Function1 {
                    OtherParentFilter() {
                        super(1);
                    }

                    @NotNull
                    public final Boolean invoke(@NotNull Pair<? extends GroupKey, ItemNode> pair) {
                        // Uses equals through areEqual, so a candidate whose parent equals the
                        // current wrapper is skipped, which stops a wrapper from being attached
                        // under one of its own children.
                        return Boolean.valueOf(!Intrinsics.areEqual(pair.getSecond().getParent(), node));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return invoke((Pair) obj);
                    }
                }

                ItemNode parent = (ItemNode) rja.p(rja.u(rja.m(rja.q(node.getNodes(), new GroupLookup(linkedHashMap)), new OtherParentFilter()), SecondSelector.INSTANCE));
                // If no candidate survives, the wrapper stays in remaining and is returned as a
                // top-level item.
                if (parent != null) {
                    node.setParent(parent);
                    remaining.remove(node);
                }
            } else {
                // Remaining wrappers are turned back into items with toItem, keeping the
                // LinkedHashSet's input order.
                ArrayList<ContentItem> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                Iterator it5 = remaining.iterator();
                while (it5.hasNext()) {
                    arrayList5.add(((ItemNode) it5.next()).toItem());
                }
                return arrayList5;
            }
        }
    }
}
