/*
 * Reads messages from a stream and rebuilds shared references. Each message read in full is given
 * the next id, starting at 1, in an identity map and in a map from id to message. A later
 * ReferenceTO with that id is replaced by the earlier object, so both places get the same
 * instance. resetReferences clears both maps and restarts ids at 1.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ReferenceTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ReferenceAwareObjectInput extends Reader2 {
    public final IdentityHashMap objectToId = new IdentityHashMap();
    public final HashMap idToObject = new HashMap();
    public final AtomicInteger idCounter = new AtomicInteger(1);
    public final ClassRegistry classRegistry;

    public ReferenceAwareObjectInput(InputStream inputStream, ClassRegistry classRegistry) {
        super(inputStream);
        this.classRegistry = classRegistry;
    }

    @Override
    public int getClassCount() {
        return this.classRegistry.size();
    }

    // Reads a message; a ReferenceTO is resolved to the message read earlier under its id.
    @Override
    public ProtoMessage3 readMessage() throws IOException {
        int classId = readCompactInt();
        // Class id 0 marks a null message.
        if (classId == 0) {
            return null;
        }
        ProtoMessage3 message = this.classRegistry.newInstance(classId);
        if (message == null) {
            throw new IOException("Can not deserialize by classId:" + classId);
        }
        // Classes that the registry marks as having no fields skip reading and keep their freshly
        // created state.
        if (!this.classRegistry.getInfo(message).hasNoFields) {
            message.readFrom(this);
        }
        // A reference is never registered; its id must already map to a message read earlier in
        // this session, or reading fails.
        if (message instanceof ReferenceTO) {
            int referenceId = ((ReferenceTO) message).getReferenceId();
            message = (ProtoMessage3) this.idToObject.get(Integer.valueOf(referenceId));
            if (message == null) {
                throw new IOException("Can not deserialize by referenceId:" + referenceId);
            }
        } else if (this.objectToId.get(message) == null) {
            Integer numValueOf = Integer.valueOf(this.idCounter.getAndIncrement());
            this.objectToId.put(message, numValueOf);
            this.idToObject.put(numValueOf, message);
        }
        return message;
    }

    @Override
    public void resetReferences() {
        this.objectToId.clear();
        this.idToObject.clear();
        this.idCounter.set(1);
    }
}
