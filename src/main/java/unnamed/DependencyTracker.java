/*
 * Tracks which scopes read which values and, given a set of changed objects, works out which
 * scopes must be invalidated. Reads are recorded by addObservation in two directions:
 * valuesByScope maps a scope to its ObservationSet, and observersByValue maps a value back to its
 * scopes. A td0 value also links each observer of its current state to itself in scopesByValue.
 * invalidateObservers follows those links from each change, re-checks linked td0 values by version
 * through a policy, and gathers affected scopes in invalidatedScopes. removeObservation and
 * clearStaleEntries undo these links.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class DependencyTracker {
   public final q01 owner;
   /**
    * Maps each read value to the scope, or OrderedMap of scopes, that read it. addObservation adds
    * to it on a value's first read in a scope, removeObservation takes from it, and
    * invalidateObservers reads it to find the scopes to invalidate.
    */
   public final ObjectMap observersByValue;
   /**
    * Maps each scope to the ObservationSet of values it read, with each value's token kept in the
    * set's hashes array at the same index as the key.
    */
   public final ObjectMap valuesByScope;
   /**
    * Collects every scope that invalidateObservers finds affected; this class only adds to it.
    */
   public final OrderedMap invalidatedScopes;
   /**
    * Holds td0 values whose version compared as equivalent during a notification, so their reads
    * can be re-recorded once the outermost invalidateObservers call reaches its flush; emptied at
    * the end of that flush.
    */
   public final ConnectionPool pendingStack;
   public final CounterAdjuster invalidationObserver;
   /**
    * Despite its name, maps a dependency to the td0 value or values linked to it, not to scopes.
    * addObservation fills it from a td0 value's current state observers, and invalidateObservers
    * follows it from a changed object to the td0 values to re-check.
    */
   public final ObjectMap scopesByValue;
   /**
    * Keeps, per td0 value, the version stored the last time addObservation recorded it with a new
    * token; invalidateObservers compares the current version against it through the policy.
    */
   public final HashMap previousScopeValues;
   /**
    * True only while invalidateObservers is inside its block for linked td0 values; a nested call
    * seeing it set skips that block and leaves the pending flush to the outer call.
    */
   public boolean isNotifying;
   /**
    * While above zero, addObservation records nothing at all.
    */
   public int pauseDepth;
   public ObservationSet observations;
   public int lastIndex;
   public Object currentValue;

   /**
    * lastIndex starts at -1 and pendingStack begins with a td0 array of 16 slots.
    */
   public DependencyTracker(q01 onChanged) {
      this.owner = onChanged;
      this.lastIndex = -1;
      this.observersByValue = Utils.newObjectMap();
      this.valuesByScope = new ObjectMap();
      this.invalidatedScopes = new OrderedMap();
      this.pendingStack = new ConnectionPool(new td0[16]);
      this.invalidationObserver = new CounterAdjuster(1, this);
      this.scopesByValue = Utils.newObjectMap();
      this.previousScopeValues = new HashMap();
   }

   /**
    * Returns true once at least one scope has been added to invalidatedScopes during this call,
    * even if that scope was already there. For each changed object it first re-checks td0 values
    * linked to it in scopesByValue, then adds the scopes that read the object directly. The
    * StateSet and plain Set branches do the same work and differ only in how the changed objects
    * are enumerated.
    */
   public final boolean invalidateObservers(Set changes) {
      // Hash tables are scanned eight control bytes per metadata word; a byte below 0x80 marks a filled slot.
      SessionEntry defaultPolicy = t61.defaultPolicy;
      boolean invalidated;
      // A StateSet exposes its hash table, so its keys are walked straight from the keys and
      // metadata arrays; any other Set goes through its iterator in the else branch.
      if (changes instanceof StateSet) {
         MeasureResult3 elements = ((StateSet)changes).elements;
         Object[] changedKeys = elements.keys;
         long[] changedMetadata = elements.metadata;
         // With a metadata array of length 3, changedLast is 1, so words 0 and 1 are scanned and
         // word 2 is not; with length 1 it is -1 and nothing is scanned.
         int changedLast = changedMetadata.length - 2;
         invalidated = false;
         if (changedLast >= 0) {
            int changedGroup = 0;

            while(true) {
               long changedSlots = changedMetadata[changedGroup];
               // When this word-level test fails, the whole group is passed over and the loop
               // moves on to the next word, or stops after changedLast.
               if ((~changedSlots << 7 & changedSlots & -9187201950435737472L) != -9187201950435737472L) {
                  // changedCount is 8 for every group before the last and 7 for the last: for
                  // group 0 with changedLast 1, 0 - 1 = -1, ~(-1) = 0 and 0 >>> 31 = 0; for group
                  // 1, ~0 = -1 and -1 >>> 31 = 1.
                  int changedCount = 8 - (~(changedGroup - changedLast) >>> 31);

                  for(int changedSlot = 0; changedSlot < changedCount; ++changedSlot) {
                     if ((changedSlots & 255L) < 128L) {
                        // Group g, slot s maps to key index g * 8 + s, so group 1, slot 2 reads
                        // changedKeys[10].
                        Object changed = changedKeys[(changedGroup << 3) + changedSlot];
                        // A ScopeObserver counts only if hasReader(2) is set, which addObservation
                        // sets through markReader(2) on values it records; any other object is
                        // always processed.
                        if (!(changed instanceof ScopeObserver) || ((ScopeObserver)changed).hasReader(2)) {
                           // The flag is set before the linked td0 values are read, so any nested
                           // call made during this block skips straight to the direct observers.
                           if (!this.isNotifying && this.scopesByValue.containsKey(changed)) {
                              this.isNotifying = true;

                              try {
                                 // An entry in scopesByValue is either one td0 value or an
                                 // OrderedMap of them, and both shapes are handled below.
                                 Object derived = this.scopesByValue.get(changed);
                                 if (derived != null) {
                                    if (derived instanceof OrderedMap) {
                                       MeasureResult3 derivedSet = (OrderedMap)derived;
                                       Object[] derivedKeys = derivedSet.keys;
                                       long[] derivedMetadata = derivedSet.metadata;
                                       int derivedLast = derivedMetadata.length - 2;
                                       if (derivedLast >= 0) {
                                          int derivedGroup = 0;

                                          while(true) {
                                             long derivedSlots = derivedMetadata[derivedGroup];
                                             if ((~derivedSlots << 7 & derivedSlots & -9187201950435737472L) != -9187201950435737472L) {
                                                // Same count rule as changedCount: 8 slots for each
                                                // word before derivedLast and 7 for the word at
                                                // derivedLast.
                                                int derivedCount = 8 - (~(derivedGroup - derivedLast) >>> 31);

                                                for(int derivedSlot = 0; derivedSlot < derivedCount; ++derivedSlot) {
                                                   if ((derivedSlots & 255L) < 128L) {
                                                      // Each key in this set is cast to td0, so
                                                      // scopesByValue must hold only td0 values here.
                                                      td0 state = (td0)derivedKeys[(derivedGroup << 3) + derivedSlot];
                                                      Object previous = this.previousScopeValues.get(state);
                                                      SessionEntry policy = state.policy;
                                                      if (policy == null) {
                                                         policy = defaultPolicy;
                                                      }

                                                      // A version the policy does not deem equivalent to
                                                      // the stored one invalidates every scope reading
                                                      // this td0 value; an equivalent version instead
                                                      // queues the value on pendingStack so its reads are
                                                      // refreshed rather than invalidated.
                                                      if (!policy.equivalent(state.currentState().version, previous)) {
                                                         Object scopes = this.observersByValue.get(state);
                                                         if (scopes != null) {
                                                            // observersByValue holds either one scope or an
                                                            // OrderedMap of scopes for a value, so each lookup
                                                            // handles both shapes.
                                                            if (scopes instanceof OrderedMap) {
                                                               MeasureResult3 scopeSet = (OrderedMap)scopes;
                                                               Object[] scopeKeys = scopeSet.keys;
                                                               long[] scopeMetadata = scopeSet.metadata;
                                                               int scopeLast = scopeMetadata.length - 2;
                                                               if (scopeLast >= 0) {
                                                                  int scopeGroup = 0;

                                                                  while(true) {
                                                                     long scopeSlots = scopeMetadata[scopeGroup];
                                                                     if ((~scopeSlots << 7 & scopeSlots & -9187201950435737472L) != -9187201950435737472L) {
                                                                        int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);

                                                                        for(int scopeSlot = 0; scopeSlot < scopeCount; ++scopeSlot) {
                                                                           if ((scopeSlots & 255L) < 128L) {
                                                                              // invalidated turns true on every add, whether or
                                                                              // not the scope was already collected, so a repeated
                                                                              // scope still makes the call return true.
                                                                              this.invalidatedScopes.add(scopeKeys[(scopeGroup << 3) + scopeSlot]);
                                                                              invalidated = true;
                                                                           }

                                                                           scopeSlots >>= 8;
                                                                        }

                                                                        // A group of fewer than eight slots is the last one,
                                                                        // so the scan ends here before reaching the
                                                                        // scopeLast check.
                                                                        if (scopeCount != 8) {
                                                                           break;
                                                                        }
                                                                     }

                                                                     // Ends the scan after the last word even when that
                                                                     // group was passed over by the word-level test.
                                                                     if (scopeGroup == scopeLast) {
                                                                        break;
                                                                     }

                                                                     ++scopeGroup;
                                                                  }
                                                               }
                                                            } else {
                                                               // A lone scope is stored directly rather than in a
                                                               // set, so it is added as it is.
                                                               this.invalidatedScopes.add(scopes);
                                                               invalidated = true;
                                                            }
                                                         }
                                                      } else {
                                                         // The policy judged this td0 value unchanged, so it
                                                         // waits on pendingStack for the flush after the
                                                         // loop.
                                                         this.pendingStack.add(state);
                                                      }
                                                   }

                                                   derivedSlots >>= 8;
                                                }

                                                if (derivedCount != 8) {
                                                   break;
                                                }
                                             }

                                             if (derivedGroup == derivedLast) {
                                                break;
                                             }

                                             ++derivedGroup;
                                          }
                                       }
                                    } else {
                                       // Same check as the loop above, for a change linked to
                                       // exactly one td0 value.
                                       td0 state = (td0)derived;
                                       Object previous = this.previousScopeValues.get(state);
                                       SessionEntry policy = state.policy;
                                       if (policy == null) {
                                          policy = defaultPolicy;
                                       }

                                       if (!policy.equivalent(state.currentState().version, previous)) {
                                          Object scopes = this.observersByValue.get(state);
                                          if (scopes != null) {
                                             if (scopes instanceof OrderedMap) {
                                                MeasureResult3 scopeSet = (OrderedMap)scopes;
                                                Object[] scopeKeys = scopeSet.keys;
                                                long[] scopeMetadata = scopeSet.metadata;
                                                int scopeLast = scopeMetadata.length - 2;
                                                if (scopeLast >= 0) {
                                                   int scopeGroup = 0;

                                                   while(true) {
                                                      long scopeSlots = scopeMetadata[scopeGroup];
                                                      if ((~scopeSlots << 7 & scopeSlots & -9187201950435737472L) != -9187201950435737472L) {
                                                         int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);

                                                         for(int scopeSlot = 0; scopeSlot < scopeCount; ++scopeSlot) {
                                                            if ((scopeSlots & 255L) < 128L) {
                                                               this.invalidatedScopes.add(scopeKeys[(scopeGroup << 3) + scopeSlot]);
                                                               invalidated = true;
                                                            }

                                                            scopeSlots >>= 8;
                                                         }

                                                         if (scopeCount != 8) {
                                                            break;
                                                         }
                                                      }

                                                      if (scopeGroup == scopeLast) {
                                                         break;
                                                      }

                                                      ++scopeGroup;
                                                   }
                                                }
                                             } else {
                                                this.invalidatedScopes.add(scopes);
                                                invalidated = true;
                                             }
                                          }
                                       } else {
                                          this.pendingStack.add(state);
                                       }
                                    }
                                 }
                              } finally {
                                 // Reset in finally so that an exception from currentState or
                                 // equivalent does not leave later calls skipping the linked-value
                                 // check for good.
                                 this.isNotifying = false;
                              }
                           }

                           // Scopes that read the changed object itself are invalidated whether or
                           // not the block above ran, since a nested call skips only that block.
                           Object scopes = this.observersByValue.get(changed);
                           if (scopes != null) {
                              if (scopes instanceof OrderedMap) {
                                 MeasureResult3 scopeSet = (OrderedMap)scopes;
                                 Object[] scopeKeys = scopeSet.keys;
                                 long[] scopeMetadata = scopeSet.metadata;
                                 int scopeLast = scopeMetadata.length - 2;
                                 if (scopeLast >= 0) {
                                    int scopeGroup = 0;

                                    while(true) {
                                       long scopeSlots = scopeMetadata[scopeGroup];
                                       if ((~scopeSlots << 7 & scopeSlots & -9187201950435737472L) != -9187201950435737472L) {
                                          int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);

                                          for(int scopeSlot = 0; scopeSlot < scopeCount; ++scopeSlot) {
                                             if ((scopeSlots & 255L) < 128L) {
                                                this.invalidatedScopes.add(scopeKeys[(scopeGroup << 3) + scopeSlot]);
                                                invalidated = true;
                                             }

                                             scopeSlots >>= 8;
                                          }

                                          if (scopeCount != 8) {
                                             break;
                                          }
                                       }

                                       if (scopeGroup == scopeLast) {
                                          break;
                                       }

                                       ++scopeGroup;
                                    }
                                 }
                              } else {
                                 this.invalidatedScopes.add(scopes);
                                 invalidated = true;
                              }
                           }
                        }
                     }

                     changedSlots >>= 8;
                  }

                  if (changedCount != 8) {
                     break;
                  }
               }

               if (changedGroup == changedLast) {
                  break;
               }

               ++changedGroup;
            }
         }
      } else {
         // Same logic as the StateSet branch, applied to each element produced by the set's
         // iterator.
         invalidated = false;

         for(Object changed : changes) {
            if (!(changed instanceof ScopeObserver) || ((ScopeObserver)changed).hasReader(2)) {
               if (!this.isNotifying && this.scopesByValue.containsKey(changed)) {
                  this.isNotifying = true;

                  try {
                     Object derived = this.scopesByValue.get(changed);
                     if (derived != null) {
                        if (derived instanceof OrderedMap) {
                           MeasureResult3 derivedSet = (OrderedMap)derived;
                           Object[] derivedKeys = derivedSet.keys;
                           long[] derivedMetadata = derivedSet.metadata;
                           int derivedLast = derivedMetadata.length - 2;
                           if (derivedLast >= 0) {
                              int derivedGroup = 0;

                              while(true) {
                                 long derivedSlots = derivedMetadata[derivedGroup];
                                 if ((~derivedSlots << 7 & derivedSlots & -9187201950435737472L) != -9187201950435737472L) {
                                    int derivedCount = 8 - (~(derivedGroup - derivedLast) >>> 31);

                                    for(int derivedSlot = 0; derivedSlot < derivedCount; ++derivedSlot) {
                                       if ((derivedSlots & 255L) < 128L) {
                                          td0 state = (td0)derivedKeys[(derivedGroup << 3) + derivedSlot];
                                          Object previous = this.previousScopeValues.get(state);
                                          SessionEntry policy = state.policy;
                                          if (policy == null) {
                                             policy = defaultPolicy;
                                          }

                                          // As in the StateSet branch, equivalence is judged
                                          // against the version stored by addObservation, with
                                          // defaultPolicy when the value has no policy.
                                          if (!policy.equivalent(state.currentState().version, previous)) {
                                             Object scopes = this.observersByValue.get(state);
                                             if (scopes != null) {
                                                if (scopes instanceof OrderedMap) {
                                                   MeasureResult3 scopeSet = (OrderedMap)scopes;
                                                   Object[] scopeKeys = scopeSet.keys;
                                                   long[] scopeMetadata = scopeSet.metadata;
                                                   int scopeLast = scopeMetadata.length - 2;
                                                   if (scopeLast >= 0) {
                                                      int scopeGroup = 0;

                                                      while(true) {
                                                         long scopeSlots = scopeMetadata[scopeGroup];
                                                         if ((~scopeSlots << 7 & scopeSlots & -9187201950435737472L) != -9187201950435737472L) {
                                                            int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);

                                                            for(int scopeSlot = 0; scopeSlot < scopeCount; ++scopeSlot) {
                                                               if ((scopeSlots & 255L) < 128L) {
                                                                  this.invalidatedScopes.add(scopeKeys[(scopeGroup << 3) + scopeSlot]);
                                                                  invalidated = true;
                                                               }

                                                               scopeSlots >>= 8;
                                                            }

                                                            if (scopeCount != 8) {
                                                               break;
                                                            }
                                                         }

                                                         if (scopeGroup == scopeLast) {
                                                            break;
                                                         }

                                                         ++scopeGroup;
                                                      }
                                                   }
                                                } else {
                                                   this.invalidatedScopes.add(scopes);
                                                   invalidated = true;
                                                }
                                             }
                                          } else {
                                             this.pendingStack.add(state);
                                          }
                                       }

                                       derivedSlots >>= 8;
                                    }

                                    if (derivedCount != 8) {
                                       break;
                                    }
                                 }

                                 if (derivedGroup == derivedLast) {
                                    break;
                                 }

                                 ++derivedGroup;
                              }
                           }
                        } else {
                           td0 state = (td0)derived;
                           Object previous = this.previousScopeValues.get(state);
                           SessionEntry policy = state.policy;
                           if (policy == null) {
                              policy = defaultPolicy;
                           }

                           if (!policy.equivalent(state.currentState().version, previous)) {
                              Object scopes = this.observersByValue.get(state);
                              if (scopes != null) {
                                 if (scopes instanceof OrderedMap) {
                                    MeasureResult3 scopeSet = (OrderedMap)scopes;
                                    Object[] scopeKeys = scopeSet.keys;
                                    long[] scopeMetadata = scopeSet.metadata;
                                    int scopeLast = scopeMetadata.length - 2;
                                    if (scopeLast >= 0) {
                                       int scopeGroup = 0;

                                       while(true) {
                                          long scopeSlots = scopeMetadata[scopeGroup];
                                          if ((~scopeSlots << 7 & scopeSlots & -9187201950435737472L) != -9187201950435737472L) {
                                             int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);

                                             for(int scopeSlot = 0; scopeSlot < scopeCount; ++scopeSlot) {
                                                if ((scopeSlots & 255L) < 128L) {
                                                   this.invalidatedScopes.add(scopeKeys[(scopeGroup << 3) + scopeSlot]);
                                                   invalidated = true;
                                                }

                                                scopeSlots >>= 8;
                                             }

                                             if (scopeCount != 8) {
                                                break;
                                             }
                                          }

                                          if (scopeGroup == scopeLast) {
                                             break;
                                          }

                                          ++scopeGroup;
                                       }
                                    }
                                 } else {
                                    this.invalidatedScopes.add(scopes);
                                    invalidated = true;
                                 }
                              }
                           } else {
                              this.pendingStack.add(state);
                           }
                        }
                     }
                  } finally {
                     this.isNotifying = false;
                  }
               }

               // Direct observers of the changed object, collected as in the StateSet branch.
               Object scopes = this.observersByValue.get(changed);
               if (scopes != null) {
                  if (scopes instanceof OrderedMap) {
                     MeasureResult3 scopeSet = (OrderedMap)scopes;
                     Object[] scopeKeys = scopeSet.keys;
                     long[] scopeMetadata = scopeSet.metadata;
                     int scopeLast = scopeMetadata.length - 2;
                     if (scopeLast >= 0) {
                        int scopeGroup = 0;

                        while(true) {
                           long scopeSlots = scopeMetadata[scopeGroup];
                           if ((~scopeSlots << 7 & scopeSlots & -9187201950435737472L) != -9187201950435737472L) {
                              int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);

                              for(int scopeSlot = 0; scopeSlot < scopeCount; ++scopeSlot) {
                                 if ((scopeSlots & 255L) < 128L) {
                                    this.invalidatedScopes.add(scopeKeys[(scopeGroup << 3) + scopeSlot]);
                                    invalidated = true;
                                 }

                                 scopeSlots >>= 8;
                              }

                              if (scopeCount != 8) {
                                 break;
                              }
                           }

                           if (scopeGroup == scopeLast) {
                              break;
                           }

                           ++scopeGroup;
                        }
                     }
                  } else {
                     this.invalidatedScopes.add(scopes);
                     invalidated = true;
                  }
               }
            }
         }
      }

      // Skipped when this call is nested inside another call's block for linked values, which
      // leaves pendingStack for the outer call to flush after its own loop; at the outermost level
      // isNotifying is always false here because each finally resets it.
      if (!this.isNotifying) {
         // Re-record the reads of derived states whose values turned out unchanged.
         ConnectionPool pending = this.pendingStack;
         // pendingSize is read once, so the loop covers exactly the values queued before the flush
         // began.
         int pendingSize = pending.size;
         if (pendingSize != 0) {
            Object[] pendingContent = pending.content;

            for(int index = 0; index < pendingSize; ++index) {
               td0 state = (td0)pendingContent[index];
               // Each queued value is recorded with Long.hashCode of the current ListenerRegistry
               // id as its token, so addObservation refreshes its stored version and links
               // whenever that token differs from the one already stored for the scope.
               int token = Long.hashCode(ListenerRegistry.current().getId());
               Object scopes = this.observersByValue.get(state);
               if (scopes != null) {
                  if (scopes instanceof OrderedMap) {
                     MeasureResult3 scopeSet = (OrderedMap)scopes;
                     Object[] scopeKeys = scopeSet.keys;
                     long[] scopeMetadata = scopeSet.metadata;
                     int scopeLast = scopeMetadata.length - 2;
                     if (scopeLast >= 0) {
                        int scopeGroup = 0;

                        while(true) {
                           long scopeSlots = scopeMetadata[scopeGroup];
                           if ((~scopeSlots << 7 & scopeSlots & -9187201950435737472L) != -9187201950435737472L) {
                              int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);

                              for(int scopeSlot = 0; scopeSlot < scopeCount; ++scopeSlot) {
                                 if ((scopeSlots & 255L) < 128L) {
                                    Object scope = scopeKeys[(scopeGroup << 3) + scopeSlot];
                                    // A scope with no ObservationSet in valuesByScope gets a new
                                    // one stored there before the read is added, so addObservation
                                    // never receives a null set.
                                    ObservationSet reads = (ObservationSet)this.valuesByScope.get(scope);
                                    if (reads == null) {
                                       reads = new ObservationSet();
                                       this.valuesByScope.set(scope, reads);
                                    }

                                    this.addObservation(state, token, scope, reads);
                                 }

                                 scopeSlots >>= 8;
                              }

                              if (scopeCount != 8) {
                                 break;
                              }
                           }

                           if (scopeGroup == scopeLast) {
                              break;
                           }

                           ++scopeGroup;
                        }
                     }
                  } else {
                     // The single-scope shape gets the same treatment as one slot of the set
                     // above.
                     ObservationSet reads = (ObservationSet)this.valuesByScope.get(scopes);
                     if (reads == null) {
                        reads = new ObservationSet();
                        this.valuesByScope.set(scopes, reads);
                     }

                     this.addObservation(state, token, scopes, reads);
                  }
               }
            }

            // Emptied after the flush so the next call does not re-record the same values.
            pending.clear();
         }
      }

      return invalidated;
   }

   /**
    * Records in reads, the scope's set from valuesByScope, that scope read value with the given
    * token. A first read also registers scope under value in observersByValue. A td0 value read
    * with a token different from the stored one also stores its current version and relinks every
    * observer of its current state to it in scopesByValue.
    */
   public final void addObservation(Object value, int token, Object scope, ObservationSet reads) {
      if (this.pauseDepth <= 0) {
         // indexOf returns a slot index when value is present and its complement when not, so -4
         // becomes slot 3 and the read is treated as a first read with previousToken -1.
         int index = reads.indexOf(value);
         int previousToken;
         if (index < 0) {
            index = ~index;
            previousToken = -1;
         } else {
            previousToken = reads.hashes[index];
         }

         // The key and token are written on every call, so a repeated read only updates the token.
         reads.keys[index] = value;
         reads.hashes[index] = token;
         // A first read of a td0 value also takes this path, since -1 differs from the token
         // unless the token is itself -1; a repeat read with an unchanged token skips the version
         // and link refresh.
         if (value instanceof td0 && previousToken != token) {
            ScopeState state = ((td0)value).currentState();
            // The version stored here is what invalidateObservers later compares against through
            // the policy.
            this.previousScopeValues.put(value, state.version);
            ObservationSet dependencies = state.observers;
            ObjectMap derivedStates = this.scopesByValue;
            // Utils.removeValue runs on scopesByValue before the loop below, so the links that
            // follow come from the state's current observers.
            Utils.removeValue(derivedStates, value);
            Object[] dependencyKeys = dependencies.keys;
            long[] dependencyMetadata = dependencies.metadata;
            int lastGroup = dependencyMetadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long slots = dependencyMetadata[group];
                  if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                     int count = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < count; ++slot) {
                        if ((slots & 255L) < 128L) {
                           ObservedValue dependency = (ObservedValue)dependencyKeys[(group << 3) + slot];
                           // Marking each dependency lets it pass the hasReader(2) check in
                           // invalidateObservers when it later changes.
                           if (dependency instanceof ScopeObserver) {
                              ((ScopeObserver)dependency).markReader(2);
                           }

                           // Each dependency now points back to value, which is how a change to
                           // the dependency reaches this td0 value in invalidateObservers.
                           Utils.addEntry(derivedStates, dependency, value);
                        }

                        slots >>= 8;
                     }

                     if (count != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }
         }

         // Only the first read of value in this scope registers the scope in observersByValue; a
         // later read with a new token leaves that mapping as it is.
         if (previousToken == -1) {
            if (value instanceof ScopeObserver) {
               ((ScopeObserver)value).markReader(2);
            }

            Utils.addEntry(this.observersByValue, value, scope);
         }
      }
   }

   /**
    * Unregisters scope as a reader of value. When value is a td0 value and no scope reads it
    * anymore, its links in scopesByValue and its stored version are dropped as well; the
    * containsKey check has to follow removeEntry, or removing the last reader would not trigger
    * this cleanup.
    */
   public final void removeObservation(Object scope, Object value) {
      Utils.removeEntry(this.observersByValue, value, scope);
      if (value instanceof td0 && !this.observersByValue.containsKey(value)) {
         Utils.removeValue(this.scopesByValue, value);
         this.previousScopeValues.remove(value);
      }

   }

   /**
    * For each scope in valuesByScope whose isValidOwnerScope() returns false, drops every recorded
    * read and then removes the scope's entry. Valid scopes are left in place.
    */
   public final void clearStaleEntries() {
      // Same group scan as in invalidateObservers, here over scope entries; values holds each
      // scope's ObservationSet at the same index as its key.
      ObjectMap scopes = this.valuesByScope;
      long[] metadata = scopes.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long slots = metadata[group];
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               int count = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < count; ++slot) {
                  if ((slots & 255L) < 128L) {
                     int entry = (group << 3) + slot;
                     Object scope = scopes.keys[entry];
                     // Every key in valuesByScope is cast to StateHolder, so a scope of any other
                     // type would throw ClassCastException here.
                     ObservationSet reads = (ObservationSet)scopes.values[entry];
                     // The valid flag is read once, so both the read removal and the entry
                     // removal follow the same answer.
                     boolean valid = ((StateHolder)scope).isValidOwnerScope();
                     if (!valid) {
                        Object[] readKeys = reads.keys;
                        int[] readHashes = reads.hashes;
                        long[] readMetadata = reads.metadata;
                        int readLast = readMetadata.length - 2;
                        if (readLast >= 0) {
                           int readGroup = 0;

                           while(true) {
                              long readSlots = readMetadata[readGroup];
                              if ((~readSlots << 7 & readSlots & -9187201950435737472L) != -9187201950435737472L) {
                                 int readCount = 8 - (~(readGroup - readLast) >>> 31);

                                 for(int readSlot = 0; readSlot < readCount; ++readSlot) {
                                    if ((readSlots & 255L) < 128L) {
                                       int readEntry = (readGroup << 3) + readSlot;
                                       Object value = readKeys[readEntry];
                                       int token = readHashes[readEntry];
                                       // Each read goes through removeObservation, so
                                       // observersByValue, scopesByValue and previousScopeValues
                                       // lose this scope's links before the entry itself is
                                       // removed.
                                       this.removeObservation(scope, value);
                                    }

                                    readSlots >>= 8;
                                 }

                                 if (readCount != 8) {
                                    break;
                                 }
                              }

                              if (readGroup == readLast) {
                                 break;
                              }

                              ++readGroup;
                           }
                        }
                     }

                     if (!valid) {
                        // removeAt uses the same index that produced scope and reads, so the entry
                        // removed is the one just scanned.
                        scopes.removeAt(entry);
                     }
                  }

                  slots >>= 8;
               }

               if (count != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

   }
}
