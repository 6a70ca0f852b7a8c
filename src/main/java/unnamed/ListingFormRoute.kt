package unnamed

/**
 * The Add tab's and fe3.Form's destination (route argument listingId to edit one of my listings): the listing form over
 * ListingEditViewModel, its edits bound to the view model (the one-argument ones through ScreenActionAdapter, as the
 * first commit's screens bind them). Publishing and saving the draft are DelegatingAction 21 and 22; adding photos is
 * DelegatingAction 20 (then the system picker), the picked ones go to ScreenActionAdapter 13 (the photo section's onPick slot).
 */
fun ListingFormRoute(arguments: android.os.Bundle?, c: UiComposer) {
    val model = screenModel<ListingEditViewModel>(c)
    val state = FlowUtils.collectAsState(model.uiState, c).value as FormState
    val edit = { kind: Int -> ClickAction { value -> model.updateDraft(FieldUpdateLambda(value as String, kind.toByte())) } }
    val draft = { change: (ListingDraft) -> ListingDraft -> model.updateDraft(ClickAction { change(it as ListingDraft) }) }
    val callbacks = FormCallbacks(
        onCategory = ScreenActionAdapter(model, 8), onSubcategory = ScreenActionAdapter(model, 9),
        onCity = ClickAction { id -> draft { it.copy(cityId = id as String) } },
        onTitle = edit(7), onDescription = edit(9), onLocation = edit(8), onPrice = edit(6),
        onPriceType = ScreenActionAdapter(model, 12),
        onCurrency = ClickAction { currency -> draft { it.copy(priceCurrency = currency as String) } },
        onCondition = ScreenActionAdapter(model, 11),
        onAttributeChange = Action2 { name, value -> draft { it.copy(attributes = it.attributes + (name as String to value as String)) } },
        onAddPhotos = DelegatingAction(model, 20), onRemovePhoto = ScreenActionAdapter(model, 15), onRetryPhoto = ScreenActionAdapter(model, 14),
        onSetCover = ScreenActionAdapter(model, 16),
        onMovePhoto = ScreenActionAdapter(model, 13), onSubmit = DelegatingAction(model, 21),
        onSaveDraft = DelegatingAction(model, 22),
    )
    ListingFormScreens.ListingFormContent(state, model.draftDeps, !arguments?.getString("listingId").isNullOrBlank(), callbacks, c as Composer, 0)
}
