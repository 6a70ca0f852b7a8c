/*
 * Applies a text replacement to an lk0 buffer. The text replaces the range from buffer.d to
 * buffer.e, or from buffer.b to buffer.c when buffer.d is -1, and when non-empty the inserted span
 * is passed to buffer.e. A cursor position is then derived from newCursorPosition, bounded by bx.m
 * with 0 and buffer.a.b(), and given to buffer.f as both ends. equals, hashCode and toString use
 * only the text string and the position.
 */
package unnamed;

public final class SetComposingTextCommand implements hk0 {
   public final sg text;
   public final int newCursorPosition;

   public SetComposingTextCommand(String text, int newCursorPosition) {
      this.text = new sg(text);
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void a(lk0 buffer) {
      String value = this.text.i;
      int start = buffer.d;
      if (start != -1) {
         buffer.d(start, buffer.e, value);
         if (value.length() > 0) {
            buffer.e(start, value.length() + start);
         }
      } else {
         start = buffer.b;
         buffer.d(start, buffer.c, value);
         if (value.length() > 0) {
            buffer.e(start, value.length() + start);
         }
      }

      // Cursor is only known when the selection is collapsed
      int selectionStart = buffer.b;
      int selectionEnd = buffer.c;
      int cursor = selectionStart == selectionEnd ? selectionEnd : -1;

      int offset = this.newCursorPosition;
      // Take a cursor of 10 and text "abc". Offset 1 gives 10, offset 0 gives 7 and offset -2
      // gives 5. A non-collapsed selection starts from -1, so offset 1 gives -1 before bounding.
      if (offset > 0) {
         cursor = cursor + offset - 1;
      } else {
         cursor += offset - value.length();
      }

      int position = bx.m(cursor, 0, buffer.a.b());
      buffer.f(position, position);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetComposingTextCommand)) {
         return false;
      } else {
         // Two commands are equal when their text strings match under mb1.G and their positions
         // are equal; hashCode combines the same two values as 31 * text hash + position.
         return !mb1.G(this.text.i, ((SetComposingTextCommand)other).text.i) ? false : this.newCursorPosition == ((SetComposingTextCommand)other).newCursorPosition;
      }
   }

   @Override
   public final int hashCode() {
      return this.text.i.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      return "SetComposingTextCommand(text='" + this.text.i + "', newCursorPosition=" + this.newCursorPosition + ')';
   }
}
