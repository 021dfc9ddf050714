// Stand-in for DataFixerUpper's MapCodec: blocks only hand their codec out, nothing here
// serializes, so it carries no members.
package com.mojang.serialization;

public class MapCodec<A> {
}
