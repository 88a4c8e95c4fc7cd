/*
 * java.util.function.Function that carries an array of Mockito answers plus a default answer, and
 * forwards them together with its argument to Mockito.a.
 */
package unnamed;


import java.util.function.Function;

import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.mockito.stubbing.Answer;

public final class AnswerFunction implements Function {
    public final Answer[] answers;
    public final Answer defaultAnswer;

    public AnswerFunction(Answer[] answerArr, Answer answer) {
        this.answers = answerArr;
        this.defaultAnswer = answer;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a MockedConstruction.Context; anything else fails the cast with
        // ClassCastException.
        return Mockito.a(this.answers, this.defaultAnswer, (MockedConstruction.Context) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
