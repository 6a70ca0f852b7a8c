package unnamed

/**
 * The Add tab's and fe3.Form's destination (route argument listingId to edit one of my listings): the listing form over
 * ListingEditViewModel, its edits bound to the view model. Publishing and saving the draft are DelegatingAction 21 and 22;
 * the photo actions wait for the merged action classes (ScreenActionAdapter 13-16) that call the view model's photo members.
 */
fun ListingFormRoute(arguments: android.os.Bundle?, c: UiComposer) {
    val model = screenModel<ListingEditViewModel>(c)
    val state = FlowUtils.collectAsState(model.uiState, c).value as FormState
    val edit = { kind: Int -> ClickAction { value -> model.updateDraft(FieldUpdateLambda(value as String, kind.toByte())) } }
    val draft = { change: (ListingDraft) -> ListingDraft -> model.updateDraft(ClickAction { change(it as ListingDraft) }) }
    val none = ComposeContext { Unit }
    val callbacks = FormCallbacks(
        onCategory = edit(0), onSubcategory = edit(1),
        onCity = ClickAction { id -> draft { it.copy(cityId = id as String) } },
        onTitle = edit(7), onDescription = edit(9), onLocation = edit(8), onPrice = edit(6),
        onPriceType = ClickAction { type -> draft { it.copy(priceType = type as StoredPriceType) } },
        onCurrency = ClickAction { currency -> draft { it.copy(priceCurrency = currency as String) } },
        onCondition = ClickAction { condition -> draft { it.copy(condition = condition as ListingCondition) } },
        onAttributeChange = Action2 { name, value -> draft { it.copy(attributes = it.attributes + (name as String to value as String)) } },
        onAddPhotos = none, onRemovePhoto = ClickAction { }, onRetryPhoto = ClickAction { }, onSetCover = ClickAction { },
        onMovePhoto = ClickAction { }, onSubmit = DelegatingAction(model, 21),
        onSaveDraft = DelegatingAction(model, 22),
    )
    ListingFormScreens.ListingFormContent(state, model.draftDeps, !arguments?.getString("listingId").isNullOrBlank(), callbacks, c as Composer, 0)
}
