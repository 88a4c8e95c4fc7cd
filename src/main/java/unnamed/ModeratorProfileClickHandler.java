/*
 * Adapts a moderator profile callback into a remembered Function1 that forwards each clicked User
 * to the wrapped callback unchanged.
 */
package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ModeratorProfileClickHandler extends Lambda implements Function1 {
           final Function1<User, Unit> onClick;

           ModeratorProfileClickHandler(Function1<? super User, Unit> function1) {
               super(1);
               this.onClick = (Function1<User, Unit>) function1;
           }

           /**
            * Rejects a null user through checkNotNullParameter before forwarding it, so the
            * wrapped callback never receives null.
            */
           public final void onProfileClick(@NotNull User it) {
               Intrinsics.checkNotNullParameter(it, "it");
               this.onClick.invoke(it);
           }

           @Override
           public Object invoke(Object user) {
               onProfileClick((User) user);
               return Unit.INSTANCE;
           }
       }
