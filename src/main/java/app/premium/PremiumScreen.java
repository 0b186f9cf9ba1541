/*
 * Content body that receives padding and lays out the premium screen as one vertically scrolling,
 * horizontally centred column. The column holds the premium icon and title, the PremiumComparison
 * block, a bordered price card, a gold subscribe button and a coupon area. The coupon area reads
 * the shared couponExpanded state: while false it shows a link whose action is built from that
 * state, and while true an outlined text field fed by couponCode, onCodeChange, onApply, discount
 * and couponInvalid. Layout nodes open with startReusableNode and close with endNode in nested
 * order: outer column, price box, coupon column.
 */
package app.premium;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;
import app.util.AppUtils;
import app.vpn.ActionLambda;
import app.vpn.EmptyAction;
import app.vpn.FlagSetterAction;

import com.garsazo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumScreen implements Function3 {
    /**
     * Shared with the expand action: this body reads it to pick the collapsed or expanded coupon
     * branch, and the coupon link's action is built from it.
     */
    public final MutableState couponExpanded;
    public final boolean couponInvalid;
    /**
     * Null means no discount; when set and the code is not invalid, the expanded field shows the
     * applied message with it as a percent.
     */
    public final Float discount;
    public final Function0 onApply;
    public final String couponCode;
    public final Function1 onCodeChange;

    public PremiumScreen(MutableState couponExpanded, boolean couponInvalid, Float discount, Function0 onApply, String couponCode, Function1 onCodeChange) {
        this.couponExpanded = couponExpanded;
        this.couponInvalid = couponInvalid;
        this.discount = discount;
        this.onApply = onApply;
        this.couponCode = couponCode;
        this.onCodeChange = onCodeChange;
    }

    @Override
    public final Object invoke(Object paddingValue, Object composerValue, Object changedValue) {
        float paddingBits;
        PaddingValues padding = (PaddingValues) paddingValue;
        Composer composer = (Composer) composerValue;
        int dirty = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller didn't say whether padding changed (both bits clear), the composer is
        // asked and the answer is recorded: 4 means different, 2 means the same as last time.
        if ((dirty & 6) == 0) {
            if (composer.changed(padding)) {
                paddingBits = 4.0f;
            } else {
                paddingBits = 2.0f;
            }
            dirty |= (int) paddingBits;
        }
        // Skips the whole body only when the masked flags show padding unchanged and the composer
        // allows skipping; any padding change re-emits everything.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fill the size, then inset by the padding, then make it scroll, so the scrollable
            // area lies inside the padding. rememberScrollState(0) starts at the top and keeps the
            // scroll position across recompositions.
            Modifier scrollModifier = ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // This value of 20 is reused as the gap after the comparison and after the price card.
            float spacing = 20;
            Modifier columnModifier = ComposeBridge.padding(scrollModifier, spacing, 0.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal verticalArrangement = Arrangement.INSTANCE.getStart();
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            // The key hash and composition locals are read before the node opens because they are
            // written onto it as properties just after.
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node: on first composition a new layout node is created, and
            // on later passes the existing one is reused in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.set(composer, localMap, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged value isn't applied again on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey));
                composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.set(composer, columnMaterialized, setModifier);
            float largeSpacing = 24;
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridge.height(companion, largeSpacing), composer, 0);
            ImageVector premiumIcon = AppUtils.getPremiumIcon();
            long gold = PremiumScreenKt.PremiumGold;
            // A 56-size premium icon in gold, then an 8 gap above the 24 sp semibold title.
            ComposeBridge.Icon(premiumIcon, null, ComposeBridge.size(companion, 56), gold, composer, 3504, 0);
            SpacerKt.Spacer(ComposeBridge.height(companion, 8), composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.premium_title, composer, 0);
            long titleSize = TextUnitKt.getSp(24);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            ComposeBridge.Text(title, null, PremiumScreenKt.DarkGreen, titleSize, null, titleWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            SpacerKt.Spacer(ComposeBridge.height(companion, largeSpacing), composer, 0);
            // PremiumComparison sits between the title and the price card, with a 24 gap above and
            // a 20 gap below.
            PremiumScreenKt.PremiumComparison(0, composer);
            SpacerKt.Spacer(ComposeBridge.height(companion, spacing), composer, 0);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            long boxColor = ComposeBridge.White;
            float cornerRadius = 12;
            // The background comes first, then the border, then padding of 16. The padding insets
            // the price text inside the border, and background and border share the 12-radius
            // shape.
            Modifier boxBackground = ComposeBridge.background(fillMaxWidth, boxColor, ComposeBridge.RoundedCornerShape(cornerRadius));
            long borderColor = PremiumScreenKt.CardBorder;
            RoundedCornerShape borderShape = ComposeBridge.RoundedCornerShape(cornerRadius);
            Modifier boxModifier = ComposeBridge.padding(ComposeBridge.border(boxBackground, 1, borderColor, borderShape), 16);
            // The box centres its single child, the price text.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, boxPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                composer.updateRememberedValue(Integer.valueOf(boxKey));
                composer.apply(Integer.valueOf(boxKey), setCompositeKey);
            }
            ComposeBridge.set(composer, boxMaterialized, setModifier);
            String priceText = StringResources_androidKt.stringResource(R.string.premium_price_tbd, composer, 0);
            long priceSize = TextUnitKt.getSp(16);
            ComposeBridge.Text(priceText, null, PremiumScreenKt.MutedGray, priceSize, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546);
            // Closes the box node; every open node needs a matching endNode() or the groups lose
            // their nesting.
            composer.endNode();
            SpacerKt.Spacer(ComposeBridge.height(companion, spacing), composer, 0);
            // Full width, 52 high, with the same 12-radius corners as the card.
            Modifier buttonModifier = ComposeBridge.height(fillMaxWidth, 52);
            RoundedCornerShape buttonShape = ComposeBridge.RoundedCornerShape(cornerRadius);
            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
            long disabledTint = ComposeBridge.copy(0.4F, gold);
            long buttonColor = ComposeBridge.Black;
            // ButtonDefaults.buttonColors: gold, and gold at 40% with a white label while disabled
            ButtonColors buttonColors = ComposeBridge.buttonColors(gold, buttonColor, disabledTint, boxColor, composer, 0, 0);
            // The subscribe action is built only when the slot holds the empty sentinel, i.e. on
            // first composition. It is reused afterwards, so Button keeps receiving the same
            // instance.
            composer.startReplaceGroup(-930029233);
            Object subscribeAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (subscribeAction == empty) {
                subscribeAction = new EmptyAction(15);
                composer.updateRememberedValue(subscribeAction);
            }
            Function0 onSubscribe = (Function0) subscribeAction;
            composer.endReplaceGroup();
            ButtonKt.Button(onSubscribe, buttonModifier, false, buttonShape, buttonColors, null, null, buttonPadding, null, (Function3) PremiumComposables.subscribeButtonLambda, composer, 805306806, 480);
            SpacerKt.Spacer(ComposeBridge.height(companion, cornerRadius), composer, 0);
            // animateContentSize makes the switch between the link and the text field animate the
            // column's height instead of jumping.
            Modifier couponModifier = ComposeBridge.animateContentSize(fillMaxWidth);
            MeasurePolicy couponPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int couponKey = composer.getCompoundKeyHash();
            CompositionLocalMap couponLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier couponMaterialized = ComposedModifierKt.materializeModifier(composer, couponModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, couponPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, couponLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(couponKey))) {
                composer.updateRememberedValue(Integer.valueOf(couponKey));
                composer.apply(Integer.valueOf(couponKey), setCompositeKey);
            }
            ComposeBridge.set(composer, couponMaterialized, setModifier);
            MutableState expanded = this.couponExpanded;
            // Collapsed shows the coupon link and expanded shows the code field. Each branch has
            // its own replace-group keys, so Compose swaps the content rather than matching one
            // branch against the other.
            if (!(Boolean) expanded.getValue()) {
                composer.startReplaceGroup(1475799746);
                composer.startReplaceGroup(740344165);
                // Rebuilt when the state object itself changes, so the link never acts on an old
                // state object.
                boolean changed = composer.changed(expanded);
                Object expandAction = composer.rememberedValue();
                if (changed || expandAction == empty) {
                    expandAction = new FlagSetterAction(expanded, 6);
                    composer.updateRememberedValue(expandAction);
                }
                Function0 onExpand = (Function0) expandAction;
                composer.endReplaceGroup();
                // Tapping the link runs onExpand, built from couponExpanded; once that state reads
                // true, this branch is replaced by the text field.
                ButtonKt.TextButton(onExpand, null, false, null, null, null, null, null, null, (Function3) PremiumComposables.couponLinkLambda, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1476193725);
                composer.startReplaceGroup(740368292);
                boolean invalid = this.couponInvalid;
                String code = this.couponCode;
                ComposableLambda couponMessage;
                // Choosing the supporting text: the invalid message wins; otherwise the applied
                // message if a discount exists, or null, which leaves no supporting line. E.g.
                // invalid false, discount 0.1 and code "ab" show AB and 10.
                if (invalid) {
                    couponMessage = PremiumComposables.couponInvalidLambda;
                } else {
                    Float discount = this.discount;
                    // rememberComposableLambda keeps one lambda object across passes and swaps in
                    // the new block, so the field doesn't get a fresh slot lambda each time.
                    couponMessage = discount != null ? ComposableLambdaKt.rememberComposableLambda(-678460157, true, new CouponLambda(code, 0, discount), composer, 54) : null;
                }
                composer.endReplaceGroup();
                KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(1, 7); // KeyboardCapitalization.Characters, ImeAction.Done
                composer.startReplaceGroup(740415167);
                Function0 apply = this.onApply;
                // Rebuilt when onApply changes, so pressing Done never calls an older callback.
                boolean changed = composer.changed(apply);
                Object doneAction = composer.rememberedValue();
                if (changed || doneAction == empty) {
                    doneAction = new ActionLambda(7, apply);
                    composer.updateRememberedValue(doneAction);
                }
                Function1 onDone = (Function1) doneAction;
                composer.endReplaceGroup();
                // Only the Done handler is set; the other IME actions get none.
                KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
                ComposableLambda hintContent = PremiumComposables.couponHintLambda;
                // Trailing apply button, enabled only while the code is not blank; it calls the
                // same onApply as the Done key.
                ComposableLambda applyButton = ComposableLambdaKt.rememberComposableLambda(1871373676, true, new CouponLambda(code, apply), composer, 54);
                // Slots: the hint as label, the apply button as trailing icon, and the chosen
                // message as supporting text. isError follows the invalid flag and the field is
                // single-line. Edits go to onCodeChange, so the shown code changes only when the
                // caller passes a new couponCode.
                OutlinedTextFieldKt.OutlinedTextField(code, this.onCodeChange, fillMaxWidth, false, false, null, (Function2) hintContent, null, null, (Function2) applyButton, null, null, (Function2) couponMessage, invalid, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 0, 0, 0, 8146360);
                composer.endReplaceGroup();
            }
            // The first endNode() closes the coupon column and the second closes the outer column,
            // in the reverse of the order they were opened.
            composer.endNode();
            // A 32 bottom gap inside the outer column, which is closed right after it.
            SpacerKt.Spacer(ComposeBridge.height(companion, 32), composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
