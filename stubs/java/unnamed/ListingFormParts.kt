package unnamed

// Compose layout, material and runtime pieces under the names ListingFormScreens uses (the listing form): types and
// called members only. Layout values are inert; text fields, choice chips and buttons record UiNodes as ChipRowParts do.

class LayoutAlignment
class ComposeKey @JvmOverloads constructor(@JvmField val kind: Byte = 0)
class ColorConfig
class FormLayoutResult
class RememberedValue
class OutlinedButtonShape
class ButtonSelectionModel
class PaddingConfig(@JvmField val space: Float, @JvmField val rtlAware: Boolean, @JvmField val alignment: Any?)
class TypographyLocal(private val local: NodeKey) : NodeKey({ FormTypography() }, 1.toByte())

/** The composition-local of the form's colours. */
object FormStyleLocal {
    @JvmField val key = NodeKey({ ListingFormStyle() }, 1.toByte())
}

/** The empty slot sentinel under ListingFormScreens' name. */
object SlotSentinel {
    @JvmField val empty: EmptyMarker = ComposerConstants.a
}

/** The layout node's constructor (ComposeUiNode.Constructor). */
object ComposerSlots {
    @JvmField val constructor = NodeFactory(0.toByte())
}

/** Column(arrangement, alignment): its measure policy. */
object LayoutFactory {
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: ty0, changed: Int) = FormLayoutResult()
}

/** OutlinedTextField under ListingFormScreens' name: a field node showing its label as the hint. */
object TextFieldOutlined {
    @JvmStatic
    fun textField(value: String?, onValueChange: ClickAction?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                  label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
                  visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  shape: Any?, colors: Any?, composer: ty0, changed: Int, changed1: Int, defaults: Int) {
        val node = composer.openNode(UiNode("field"))
        node.value = value
        node.onValueChange = onValueChange
        runContent(label, composer)
        composer.closeNode()
        node.text = node.allText()
        node.children.clear()
    }
}

/** FilterChip(selected, onClick, label, ...): a check node whose change runs onClick. */
object FormList {
    @JvmStatic
    fun choice(selected: Boolean, onClick: ComposeContext?, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
               shape: Any?, colors: Any?, composer: ty0, changed: Int) {
        val node = composer.openNode(UiNode("check"))
        node.value = selected
        node.onValueChange = { _: Any? -> onClick?.invoke() }
        runContent(label, composer)
        composer.closeNode()
    }
}

/** Button and OutlinedButton under ListingFormScreens' names. */
object ButtonGroup {
    @JvmStatic
    fun filled(onClick: ComposeContext?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
               content: Any?, composer: ty0, changed: Int, defaults: Int) = button(onClick, enabled, content, composer)

    @JvmStatic
    fun outlined(onClick: ComposeContext?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, padding: Any?,
                 content: Any?, composer: ty0, changed: Int, defaults: Int) = button(onClick, enabled, content, composer)
}
