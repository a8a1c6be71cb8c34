/*
 * Represents a writable snapshot nested in a parent WritableSnapshot and notifies the parent at
 * most once, on whichever of apply or dispose comes first. apply merges this snapshot's modified
 * records into the parent under the global Snapshots lock. It then moves its id, invalid set,
 * write version and pinned slot indexes over to the parent. If the parent is already applied or
 * disposed, apply returns an ApplyFailure and changes nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ChildSnapshot extends WritableSnapshot
{
    /**
     * Set by whichever of dispose or apply notifies first, so the parent never gets a second
     * notifyUpdate from this child.
     */
    public boolean notified;

    public final WritableSnapshot parent;

    public ChildSnapshot(long id,
                         IdSet invalid,
                         Predicate readObserver,
                         Predicate writeObserver,
                         WritableSnapshot parent) {
        super(id, invalid, readObserver, writeObserver);
        this.parent = parent;
        parent.track();
    }

    @Override
    public final void dispose()
    {
        if (!this.disposed)
        {
            super.dispose();

            if (!this.notified)
            {
                this.notified = true;
                this.parent.notifyUpdate();
            }
        }
    }

    /**
     * Applies this snapshot's changes to its parent.
     *
     * @return ApplyResult
     */
    @Override
    public final ApplyResult apply()
    {
        WritableSnapshot parent = this.parent;
        if (!parent.applied && !parent.disposed)
        {
            RecordSet modified = this.record;
            long id = this.id;
            // Merges are computed outside the global lock, against the parent's read version and
            // invalid set, and are then passed to applyRecord inside it.
            HashMap optimisticMerges = modified != null
                    ? Snapshots.mergeRecords(parent.getReadVersion(), this, this.parent.getInvalidSet())
                    : null;

            Object lock = Snapshots.lock;
            synchronized (lock)
            {
                Snapshots.assertOpen(this);
                if (modified != null && modified.size != 0)
                {
                    ApplyResult result = applyRecord(this.parent.getReadVersion(),
                            modified, optimisticMerges, this.parent.getInvalidSet());

                    // A failed record apply returns here, before any parent field is changed by
                    // this method, and applied stays false.
                    if (!result.equals(ApplySuccess.INSTANCE))
                    {
                        return result;
                    }

                    RecordSet parentModified = this.parent.getModified();
                    if (parentModified != null)
                    {
                        // If the parent already tracks changes, the child's records are added to
                        // that set. Otherwise the child's set is handed over whole and the child
                        // drops its reference, so the set has a single owner.
                        parentModified.addAll(modified);
                    }
                    else
                    {
                        this.parent.setModified(modified);
                        this.record = null;
                    }
                }
                else
                {
                    this.initRecord();
                }

                if (Long.compare(this.parent.getReadVersion(), id) < 0)
                {
                    this.parent.discardPending();
                }

                // The child's own id is cleared from the parent's invalid set, so the parent sees
                // the records just merged in, and the child's invalid set is folded into it.
                parent.setInvalid(parent.getInvalidSet().clear(id).or(this.invalid));
                this.parent.setWriteVersion(id);

                // hand this snapshot's pinned slot over to the parent
                int slot = this.slot;
                // Clearing the child's slot before handing it over keeps one owner for the pinned
                // index. For example, parent pins [3] and slot 8 together give [3, 8].
                this.slot = -1;
                if (slot >= 0)
                {
                    int[] pinned = parent.pinnedIds;
                    int length = pinned.length;
                    int[] grown = Arrays.copyOf(pinned, length + 1);
                    grown[length] = slot;
                    parent.pinnedIds = grown;
                }

                // Java monitors are reentrant, so taking Snapshots.lock again here, while already
                // holding it, does not block.
                synchronized (lock)
                {
                    parent.invalid = parent.invalid.plus(this.invalid);
                }

                int[] childPinned = this.pinnedIds;
                // The child's pins go after the parent's, so [3, 8] and [4] give [3, 8, 4]. If the
                // parent has none, the child's array is used as it is.
                if (childPinned.length != 0)
                {
                    int[] parentPinned = parent.pinnedIds;
                    if (parentPinned.length != 0)
                    {
                        int parentLength = parentPinned.length;
                        int childLength = childPinned.length;
                        int[] merged = Arrays.copyOf(parentPinned, parentLength + childLength);
                        System.arraycopy(childPinned, 0, merged, parentLength, childLength);
                        childPinned = merged;
                    }
                    parent.pinnedIds = childPinned;
                }
            }

            // applied is set after the lock is released, and the parent is notified only if
            // dispose has not already done so.
            this.applied = true;
            if (!this.notified)
            {
                this.notified = true;
                this.parent.notifyUpdate();
            }

            return ApplySuccess.INSTANCE;
        }
        else
        {
            return new ApplyFailure(this);
        }
    }
}
