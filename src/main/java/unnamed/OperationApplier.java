/*
 * Records node-tree operations for later replay instead of applying them at once. Each recording
 * method appends an opcode and its int operands to intOps and any object operands to objectOps;
 * applyCommands then replays both buffers in order onto a ComposeNodeApplier, keeping a separate
 * cursor into each, and empties them on success. The opcode number of every recording method must
 * match its case in applyCommands, and object operands must be added in the order the replay reads
 * them.
 */
package unnamed;

public final class OperationApplier implements NodeApplier {
    /**
     * Flat stream of opcodes, each followed by zero to three int operands.
     */
    public final IntOpBuffer intOps;
    /**
     * Object operands: one each for opcodes 1, 5 and 6, two for opcode 7.
     */
    public final JobBucket objectOps;
    public final Object root;

    public OperationApplier(final Object root) {
        this.intOps = new IntOpBuffer();
        this.objectOps = new JobBucket();
        this.root = root;
    }

    @Override
    public final void clear() {
        this.intOps.push(0);
    }

    public final void applyCommands(final ComposeNodeApplier applier, final CompositionChanges changes) {
        final IntOpReader intOps = this.intOps;
        final int size = intOps.size;
        // Nodes left through opcode 8, handed to the exception when replay fails.
        final JobBucket list = new JobBucket();
        int index = 0;
        int objIndex = 0;
        final JobBucket objectOps = this.objectOps;
        try {
            try {
                // For example moveNode(2, 5, 1) is recorded as 3, 2, 5, 1, and the replay reads 3
                // then calls applier.moveNode(2, 5, 1), leaving index four further on.
                while (index < size) {
                    // index is advanced before each read, so on failure index - 1 is the last position read
                    switch (intOps.get(index++)) {
                        case 0: {
                            applier.clear();
                            break;
                        }
                        case 1: {
                            applier.pushNode(objectOps.get(objIndex));
                            ++objIndex;
                            break;
                        }
                        case 2: {
                            final int start = intOps.get(index++);
                            applier.removeRange(start, intOps.get(index++));
                            break;
                        }
                        case 3: {
                            final int from = intOps.get(index++);
                            final int to = intOps.get(index++);
                            applier.moveNode(from, to, intOps.get(index++));
                            break;
                        }
                        case 4: {
                            applier.clearStack();
                            break;
                        }
                        case 5: {
                            applier.insertNode(intOps.get(index++), objectOps.get(objIndex));
                            ++objIndex;
                            break;
                        }
                        case 6: {
                            // Reading the int operand and the object keeps both cursors aligned
                            // for the next opcode.
                            intOps.get(index++);
                            // the cast checks the type of the stored node
                            final androidx.compose.ui.node.OooO0O0 node = (androidx.compose.ui.node.OooO0O0) objectOps.get(objIndex);
                            ++objIndex;
                            break;
                        }
                        case 7: {
                            final Object value = objectOps.get(objIndex);
                            value.getClass();
                            BaseCodec.checkKind(2, value);
                            final TwoArgFunction function = (TwoArgFunction) value;
                            // The function and its argument sit next to each other, so both are
                            // read and the object cursor moves by two.
                            final Object argument = objectOps.get(objIndex + 1);
                            objIndex += 2;
                            applier.applyWith(function, argument);
                            break;
                        }
                        case 8: {
                            final Object current = applier.current;
                            if (current instanceof InvalidationListener) {
                                final InvalidationListener invalidationListener = (InvalidationListener) current;
                                // A listener node is detached only when changes.observers.retain
                                // returns true; every node, listener or not, is recorded before
                                // moving up.
                                if (changes.observers.retain(invalidationListener)) {
                                    invalidationListener.onDetach();
                                }
                            }
                            list.add(current);
                            applier.up();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                // All object operands must have been consumed; a different count means opcodes and
                // objects fell out of step.
                if (objIndex != objectOps.size) {
                    StateChecks.check("Applier operation size mismatch");
                }
                // Buffers are emptied only after a full replay; on failure they stay intact for
                // the exception.
                objectOps.reset();
                intOps.size = 0;
            } catch (final Exception failure) {
                throw new ApplierOperationException(objectOps, list, intOps, index - 1, failure);
            }
        } finally {
            // onEndChanges runs whether the replay succeeds or throws.
            applier.onEndChanges();
        }
    }

    @Override
    public final void insertNode(final int n, final Object o) {
        this.intOps.push(5);
        this.intOps.push(n);
        this.objectOps.add(o);
    }

    @Override
    public final void pushNode(final Object o) {
        this.intOps.push(1);
        this.objectOps.add(o);
    }

    @Override
    public final void moveNode(final int n, final int n2, final int n3) {
        this.intOps.push(3);
        this.intOps.push(n);
        this.intOps.push(n2);
        this.intOps.push(n3);
    }

    @Override
    public final void up() {
        this.intOps.push(8);
    }

    @Override
    public final void removeRange(final int n, final int n2) {
        this.intOps.push(2);
        this.intOps.push(n);
        this.intOps.push(n2);
    }

    @Override
    public final void setNode(final int n, final Object o) {
        this.intOps.push(6);
        this.intOps.push(n);
        this.objectOps.add(o);
    }

    @Override
    public final void applyWith(final TwoArgFunction function, final Object o) {
        this.intOps.push(7);
        this.objectOps.add(function);
        this.objectOps.add(o);
    }

    @Override
    public final Object current() {
        // Always the root passed to the constructor; recorded pushes and ups do not change it.
        return this.root;
    }

}
