/*
 * Kotlin function object that turns a map of banks into a list of its values, in the map's
 * iteration order. Keys are dropped, and the shared INSTANCE is used as a method reference.
 */
package unnamed;

import com.elbelia.forum.model.Bank;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class BankValuesMapper extends Lambda<List<? extends Bank>> implements Function1<Map<String, Bank>, List<? extends Bank>> {

    public static final BankValuesMapper INSTANCE = new BankValuesMapper();

    BankValuesMapper() {
        super(1);
    }

    @Override
    public final List<Bank> invoke(Map<String, Bank> map) {
        return CollectionsKt.toList(map.values());
    }
}
