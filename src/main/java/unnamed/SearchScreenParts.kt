package unnamed

import com.freemesy.android.R

// The search screen's own lambdas, as SearchScreen and SearchContent (ComposeStyles) create them.

/** Kind 6: a new query or new filters drop the last save's message (the store's reset), as a launched effect's body. */
class SaveEffectLambda(private val store: ListingsStore, private val unused: Any?, private val kind: Byte) : Action2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        store.reset()
        return Unit
    }
}

/** Saves the current search (the query within the filters); onSaved hears of it. */
class SaveSearchLambda(private val store: ListingsStore, private val onSaved: ComposableFunction0, private val params: StateValue, private val query: StateValue) :
    ComposableFunction0 {
    override fun a(): Any? {
        store.save((params.value as SearchParams).applyTo(ListingFilter(query = (query.value as String).trim())))
        onSaved.a()
        return Unit
    }
}

/** The save row: the store's status and the save action. */
class DeferredParams(@JvmField val status: Any?, @JvmField val onSave: Any?)

/** A bound reference to a view model's one-argument method, by name (onQueryChange, onFiltersChange). */
class BoundFunctionRef1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    ComposableFunction0Cast(arity, receiver, owner, name, signature, flags), ClickAction {
    override fun invoke(p1: Any?): Any? = callByName(this, p1)
}

/** A bound reference to a view model's method without arguments, by name (onClear, onRetry, onLoadMore). */
class BoundFunctionRef0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    ComposableFunction0Cast(arity, receiver, owner, name, signature, flags), ComposableFunction0 {
    override fun a(): Any? = callByName(this)

    override fun invoke(): Any? = callByName(this)
}

/** Calls the referenced method of the bound receiver with args. */
private fun callByName(ref: FunctionRef, vararg args: Any?): Any? =
    ref.owner.methods.first { it.name == ref.name && it.parameterCount == args.size }.invoke(ref.receiver, *args)

/** Kinds 22 and 23 a remembered flag's initial state (false); 21 the default onLoadMore, which does nothing. */
class FlagLambda(private val kind: Byte) : ComposableFunction0, Action0 {
    override fun a(): Any? = if (kind.toInt() == 21) Unit else StateBox(false)

    override fun invoke(): Any? = a()
}

/** Kind 26 the default onFiltersChange and 28, 29 the price notice's semantics: they do nothing. */
class ClickLambda(private val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any? = Unit
}

/** Kind 7: resetting the filters hands on empty params. */
class ResetLambda(private val onFiltersChange: ClickAction, private val kind: Byte) : ComposableFunction0, Action0 {
    override fun a(): Any? = onFiltersChange.invoke(SearchParams())

    override fun invoke(): Any? = a()
}

/** Kind 2: the panel's apply hands on its params and closes the panel. */
class FilterChangeLambda(private val onFiltersChange: ClickAction, private val visible: StateBox, private val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any? {
        visible.value = false
        return onFiltersChange.invoke(p1)
    }
}

/** Kind 2: focuses the search field once, when the screen opens with no query and no filters. */
class FocusEffectLambda(
    private val query: String, private val params: SearchParams, private val focus: FocusRequesterRef, private val requested: StateBox, private val unused: Any?, private val kind: Byte,
) : Action2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (query.isBlank() && params.activeCount() == 0) focus.requestFocus()
        requested.value = true
        return Unit
    }
}

/** Kind 6: the back button's arrow. */
class BackIconLambda(private val dimensions: Dimensions, private val kind: Byte) : yx0 {
    override fun g(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        IconButton.a(Painters.M(R.drawable.ds_ic_back, composer), StringRes.get(R.string.mine_back, composer), null, 0L, composer, 8, 12)
        return Unit
    }
}

/** Kind 6: the field's clear button. */
class ClearIconLambda(private val onClear: ComposableFunction0, private val kind: Byte) : yx0 {
    override fun g(p1: Any?, p2: Any?): Any? {
        Layouts.button(Action0 { onClear.a() }, null, true, null, null, null, null, null, ComposableBlock(0, false, ContentLambda(15)), p1 as UiComposer, 0, 0)
        return Unit
    }
}

/** Kind 2: the keyboard's search action hides the keyboard (the query already searches as it is typed). */
class KeyboardLambda(private val keyboard: SoftKeyboard?, private val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any? {
        keyboard?.hide()
        return Unit
    }
}

/** Kind 16: the search field's content description is its label. */
class LabelSemanticsLambda(private val label: String, private val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any? = Unit
}

/** Kind 17 the filters button's label (with the number of active filters), 16 the save button's. */
class FilterLabelLambda(private val value: Any?, private val dimensions: Dimensions, private val kind: Byte) : yx0 {
    override fun g(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        val count = (value as? SearchParams)?.activeCount() ?: 0
        val text = if (kind.toInt() == 16) StringRes.get(R.string.save_search, composer)
            else StringRes.get(R.string.filters_title, composer) + if (count > 0) " ($count)" else ""
        Texts.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        return Unit
    }
}
