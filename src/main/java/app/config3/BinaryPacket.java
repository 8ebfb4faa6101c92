package app.config3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class BinaryPacket {
   public byte type;
   private ByteArrayOutputStream outputBuffer = null;
   private DataOutputStream output = null;
   private ByteArrayInputStream inputBuffer = null;
   private DataInputStream input = null;

   /**
    * Neither stream is set; getters return null and close does nothing.
    */
   public BinaryPacket() {
   }

   /**
    * Write mode: only the output stream exists, so getInputStream returns null.
    */
   public BinaryPacket(byte type) {
      this.type = type;
      this.outputBuffer = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.outputBuffer);
   }

   /**
    * Read mode over data: toByteArray would throw NullPointerException since outputBuffer is null.
    */
   public BinaryPacket(byte type, byte[] data) {
      this.type = type;
      this.inputBuffer = new ByteArrayInputStream(data);
      this.input = new DataInputStream(this.inputBuffer);
   }

   public final byte[] toByteArray() {
      return this.outputBuffer.toByteArray();
   }

   public final DataInputStream getInputStream() {
      return this.input;
   }

   public final DataOutputStream getOutputStream() {
      return this.output;
   }

   /**
    * Closes whichever streams exist; an IOException ends the call silently, leaving output open if
    * input failed.
    */
   public final void close() {
      try {
         if (this.input != null) {
            this.input.close();
         }

         if (this.output == null) {
            return;
         }

         this.output.close();
      } catch (IOException e) {
         return;
      }
   }
}
