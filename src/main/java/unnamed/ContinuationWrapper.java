/*
 * Continuation state for ConversationApi.hideConversation: r stores the resumed result, sets the
 * sign bit of label, and calls hideConversation again with this object.
 */
package unnamed;

public final class ContinuationWrapper extends g60 {
        public Object result;
        public int label;
        public final ConversationApi owner;

    public ContinuationWrapper(ConversationApi api, g60 completion) {
        super(completion);
        this.owner = api;
    }

        @Override
        public final Object r(Object x) {
            this.result = x;
            this.label |= Integer.MIN_VALUE;
            return owner.hideConversation(null, this);
        }
    }
