/*
 * Wraps a content call as a two-argument function of a composer and changed flags, using the
 * owner, state and content captured at construction. The three-argument constructor makes kind 0,
 * which calls ComposeKt.content when shouldSkipGroup returns true and otherwise skips to the group
 * end. The four-argument constructor makes kind 1, which always calls it with
 * updateChangedFlags(1). Both kinds return UnitValue.
 */
package unnamed;

public final class ContentLambda extends LambdaBase
implements BinaryFunction
{
    public final byte kind;

    public final Content content;
    public final State state;
    public final Owner owner;


    public ContentLambda(Owner owner, State state, Content content)
    {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object flags
    ) {
        switch (this.kind) {
            case 0:
                    GroupComposer groupComposer = (GroupComposer) composer;
                    int changed = ((Number) flags).intValue();
                    // The flags give the two arguments; for example, changed = 2 gives (0, false)
                    // and changed = 3 gives (1, true).
                    if (groupComposer.shouldSkipGroup(changed & 1, (changed & 3) != 2))
                    {
                        ComposeKt.content(this.owner, this.state, this.content, groupComposer, 0);
                    }
                    else
                    {
                        groupComposer.skipToGroupEnd();
                    }

                    return UnitValue.INSTANCE;
                default:
                    GroupComposer recomposer = (GroupComposer) composer;
                    ((Number) flags).intValue();
                    ComposeKt.content(this.owner, this.state, this.content, recomposer, ComposerFlags.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
            }
    }

    /**
     * The int argument only selects this overload and kind 1; its value is not stored.
     */
    public ContentLambda(Owner owner, State state, Content content, int switching) {
        super(2);
        this.kind = (byte)1;
        this.owner = owner;
        this.state = state;
        this.content = content;
    }
}
