/*
 * Stateless singleton that getSocialLogins uses to map each emitted list of SocialLogin into
 * SocialLoginStatus entries. The list is handed whole to SocialLoginMapper.mapSocialLogins.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to SocialLoginMapper.mapSocialLogins, turning social logins into status entries after a null
 * check.
 */
final class TransformerOfLists extends FunctionReferenceImpl implements Function1 {
    public static final TransformerOfLists INSTANCE = new TransformerOfLists();

    TransformerOfLists() {
        super(1, SocialLoginMapper.class, "transform", "transform(Ljava/util/List;)Ljava/util/List;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    @NotNull
    public final List<SocialLoginStatus> invoke(@NotNull List<SocialLogin> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SocialLoginMapper.mapSocialLogins(p0);
    }
}
