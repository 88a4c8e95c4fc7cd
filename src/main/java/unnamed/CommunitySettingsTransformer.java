/*
 * Adapts the static CommunitySettingsMapper.transform into a Function1 from
 * CommunitySettingsResponse to CommunitySettings. One stateless INSTANCE is shared; the Object
 * overload casts, and the typed overload null-checks and forwards.
 */
package unnamed;

import com.elbelia.forum.model.CommunitySettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class CommunitySettingsTransformer extends FunctionReferenceImpl implements Function1 {
    public static final CommunitySettingsTransformer INSTANCE = new CommunitySettingsTransformer();

    CommunitySettingsTransformer() {
        // Arity 1 for the one response argument; the name and signature strings identify the
        // target for reflection, equality and toString, while invoke calls it directly.
        super(1, CommunitySettingsMapper.class, "transform", "transform(Lcom/elbelia/core/data/model/response/CommunitySettingsResponse;)Lcom/elbelia/forum/model/CommunitySettings;", 1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CommunitySettingsResponse) o);
    }

    @NotNull
    public final CommunitySettings invoke(@NotNull CommunitySettingsResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CommunitySettingsMapper.transform(p0);
    }
}
