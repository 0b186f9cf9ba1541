/*
 * Click callback that passes its option's tag, which may be null, to onSelect and returns Unit.
 * Both kind branches do the same thing, so kind only marks which caller built the instance.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LangSelectLambda implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final LangOption option;

    public LangSelectLambda(Function1 onSelect, LangOption langOption, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.option = langOption;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String tag = this.option.tag;
                this.onSelect.invoke(tag);
                break;
            default:
                String selectedTag = this.option.tag;
                this.onSelect.invoke(selectedTag);
                break;
        }
        return Unit.INSTANCE;
    }
}
