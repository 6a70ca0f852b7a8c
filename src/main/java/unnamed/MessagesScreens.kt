package unnamed

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.freemesy.android.MarketApplication
import com.freemesy.android.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The Messages tab's screens: the inbox (the signed-in account's conversations) and a conversation's thread (its
// route fe3.Conversation with the argument conversationId). Plain composables of the stand-in runtime: each takes
// the composer last.

private fun line(value: String, c: UiComposer): Unit =
    Texts.text(value, null, 0L, 0L, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)

/** A button whose content is [content]: a first-commit label lambda, or text. */
private fun action(content: Any, c: UiComposer, enabled: Boolean = true, onClick: () -> Unit): Unit =
    Layouts.button(Action0 { onClick() }, null, enabled, null, null, null, null, null, ComposableBlock(0, true,
        if (content is String) { _: Any?, cc: Any?, _: Any? -> line(content, cc as UiComposer) } else content), c, 0, 0)

/** Pushes the thread of the conversation [conversationId] (the inbox's rows, a listing's contact). */
fun openConversation(navigator: he3, conversationId: String): Unit =
    navigator.navigate(fe3.Conversation, Bundle().apply { putString("conversationId", conversationId) })

/**
 * The inbox: each conversation with the other side (a button that opens its thread), its last message's time and the
 * unread count. Loading, error with retry, empty, and more pages while there is a cursor.
 */
fun InboxScreen(state: nu1, onOpen: (Conversation) -> Unit, onRetry: () -> Unit, onLoadMore: () -> Unit, c: UiComposer) {
    line(StringRes.get(R.string.tab_messages, c), c)
    when {
        state.isLoading && state.items.isEmpty() -> hw.c(0, c as ty0)
        state.error != null && state.items.isEmpty() -> {
            line(StringRes.get(R.string.ds_error, c), c)
            action(ComposeLambdaWrapper(25), c) { onRetry() }
        }
        state.items.isEmpty() -> line(StringRes.get(R.string.state_empty, c), c)
        else -> {
            for (conversation in state.items) {
                action(conversation.counterpartUserId, c) { onOpen(conversation) }
                val unread = if (conversation.unreadCount > 0) " ● ${conversation.unreadCount}" else ""
                line(conversation.lastMessageAt.orEmpty() + unread, c)
            }
            if (state.cursor != null) action(StringRes.get(R.string.messages_more, c), c, !state.e) { onLoadMore() }
        }
    }
}

/**
 * A conversation's thread: "more" (the messages after the last one shown), the messages (the other side's marked with
 * its id), the input (thread_input_hint, the unsent draft), a failed send, and send.
 */
fun ThreadScreen(state: DraftUiState, onDraft: (String) -> Unit, onSend: () -> Unit, onLoadOlder: () -> Unit, c: UiComposer) {
    when {
        state.isLoading -> hw.c(0, c as ty0)
        state.loadError != null -> line(StringRes.get(R.string.ds_error, c), c)
        else -> {
            if (state.messages.isNotEmpty()) action(StringRes.get(R.string.messages_more, c), c, !state.loadingOlder) { onLoadOlder() }
            for (message in state.messages) {
                line(if (message.senderId == state.currentUserId) message.text else "${message.senderId}: ${message.text}", c)
            }
        }
    }
    TextFields.outlinedField(state.message, ClickAction { onDraft(it as String) }, null, state.draft?.canSend != false, false, null,
        ComposableBlock(0, true, ContentLambda(10)), null, null, null, null, false, null, null, null, false, 4, 1, null, null, c, 0, 0, 0)
    if (state.sendFailed) line(StringRes.get(R.string.ds_error, c), c)
    action(StringRes.get(R.string.thread_send, c), c, state.message.isNotBlank()) { onSend() }
}

/** A value remembered by the current group, made by [initial] the first time. */
private fun remembered(c: UiComposer, initial: () -> Any): Any =
    c.rememberedValue().takeIf { it !== ComposerConstants.a } ?: initial().also { c.updateRememberedValue(it) }

/**
 * The thread's options (DialogContentLambda 22) open its menu (ProfileScreenLambda 5): report the other user (the
 * report dialog for the menu target that ScreenActionAdapter's default kind sets: details, submit through the reports
 * API; clearDraft sets the target back to none), block them (CoroutineStep's block) or unblock them, or hide the
 * conversation and leave it.
 */
private fun ThreadMenu(model: ConversationDraftViewModel, state: DraftUiState, navigator: he3, c: UiComposer) {
    val composer = c as ty0
    val open = remembered(c) { StateBox(false) } as StateBox
    val details = remembered(c) { StateBox("") } as StateBox
    val other = state.draft?.counterpartUserId ?: return
    val repository = model.sessionSource.repository
    ToggleRow.render(ContentDescriptor(0, false, DialogContentLambda(c.consume(LocalDimens.KEY) as Dimensions, 22)),
        ComposableFunction0 { open.setValue(true) }, null, true, null, null, composer, 0, 0)
    composer.Y(-1)
    if (open.value == true) {
        val report = ScreenActionAdapter(1, model, ConversationDraftViewModel::class.java, "onReport", "onReport(LAccountId;)V", 0, 29)
        val onClick = ClickAction { choice ->
            when (choice) {
                1 -> report.invoke(AccountId(other))
                2 -> model.viewModelScope.launch {
                    if (repository.unblockUser(other) is ApiResult.Success) {
                        model.threadState.update { it.copy(flags = SettingsFlags.Unblocked) }
                        model.saveDraft() // reloads the thread: its conversation can be written to again
                    }
                }
                3 -> fa.y(zq.x(model), null, CoroutineStep(model, other, null, 29), 3)
                else -> model.viewModelScope.launch {
                    if (repository.hideConversation(model.conversationId) is ApiResult.Success) navigator.popBackStack()
                }
            }
        }
        ProfileScreenLambda(onClick, state, ProfileCallbacks { open.setValue(false) }, 5).invoke(ContentBlocks, composer, 0)
    }
    composer.p(false)
    composer.Y(-2)
    val target = state.menuTarget
    if (target is AccountId) {
        AppScreensKt.BodyStyle.invokeContent(c)
        TextFields.outlinedField(details.value as String, ClickAction { details.setValue(it) }, null, true, false, null,
            ComposableBlock(0, true, ContentLambda(12)), null, null, null, null, false, null, null, null, false, 4, 1, null, null, c, 0, 0, 0)
        val reports = ((c.consume(ComposeContext.LOCAL_CONTEXT) as Context).applicationContext as MarketApplication).graph().reportApiProvider.get()
        ToggleRow.render(AppScreensKt.HintStyle, ComposableFunction0 {
            model.viewModelScope.launch {
                val sent = (reports as ReportSubmitter).submitReport(ReporterInfo.User, "other", ReportDetails(target.id), details.value as String)
                if (sent is ApiResult.Success) { details.setValue(""); model.clearDraft() }
            }
        }, null, true, null, null, composer, 0, 0)
        ToggleRow.render(AppScreensKt.LabelStyle, ComposableFunction0 { model.clearDraft() }, null, true, null, null, composer, 0, 0)
    }
    composer.p(false)
}

/** The thread route: ConversationDraftViewModel of the entry (its conversationId) bound to [ThreadScreen] and its menu. */
fun ThreadRoute(navigator: he3, c: UiComposer) {
    val model = screenModel<ConversationDraftViewModel>(c)
    val state = FlowUtils.collectAsState(model.draftFlow, c).value as DraftUiState
    val send = ImageCompressFunction(2, model, ConversationDraftViewModel::class.java, "send", "send(Ljava/lang/Object;Ljava/lang/String;)V", 0, 7)
    val onDraft = ScreenActionAdapter(1, model, ConversationDraftViewModel::class.java, "onDraftChange", "onDraftChange(Ljava/lang/String;)V", 0, 28)
    ThreadMenu(model, state, navigator, c)
    ThreadScreen(state, { onDraft(it) }, { send.g(null, state.message) }, { model.loadOlder() }, c)
}

/** The Messages tab: the signed-in account's inbox (RecordsViewModel), its first page loaded when first shown. */
fun InboxRoute(navigator: he3, c: UiComposer) {
    val model = screenModel<RecordsViewModel>(c)
    if (!model.initialized) model.startLoading()
    val state = FlowUtils.collectAsState(model.state, c).value as nu1
    // Shown again (back from a thread): the list is refreshed, so read and new conversations show.
    Effects.disposableEffect(Unit, ClickAction { if (state.items.isNotEmpty()) model.refresh() }, c)
    InboxScreen(state, { openConversation(navigator, it.id) }, { model.startLoading() }, { model.loadMore() }, c)
}
