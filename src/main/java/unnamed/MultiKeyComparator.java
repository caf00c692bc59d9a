/*
 * Compares two objects in the way that kind selects, casting both arguments to the type that
 * branch expects, so arguments of another type throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import net.lorlavan.knee.data.api.ArticleDto;

public final class MultiKeyComparator implements Comparator
{
	public final int kind;
	
	public MultiKeyComparator(int kind)
	{
		this.kind = kind;
	}
	
	@Override
	public final int compare(Object o, Object o1)
	{
		switch (kind)
		{
			case 0:
			{
				RankedItem a = (RankedItem) o;
				RankedItem b = (RankedItem) o1;
				int cmp = Float.compare(a.primary(), b.primary());
				if (cmp == 0)
				{
					float secondA = a.secondary();
					float secondB = b.secondary();
					float t1 = a.tertiary();
					float t2 = b.tertiary();
					// Each range runs from tertiary minus offset up to tertiary: with t1 = 5 and
					// a.offset = 2, low1 is 3, so t2 = 4 lies inside it and the secondary key
					// decides.
					float low1 = t1 - a.offset;
					float low2 = t2 - b.offset;
					// close or overlapping ranges fall back to the secondary key
					boolean equal = Math.abs(t1 - t2) < 0.1
						|| (t2 >= low1 && t2 <= t1)
						|| (t1 >= low2 && t1 <= t2);
					cmp = equal ? Float.compare(secondA, secondB) : (t1 < t2 ? -1 : 1);
				}
				return cmp;
			}
			case 1:
				return AppHelpers.compareNullable(((ItemHolder) ((RankedPayload) o).payload).rank, ((ItemHolder) ((RankedPayload) o1).payload).rank);
			case 2:
			{
				DragState a = (DragState) o;
				DragState b = (DragState) o1;
				return a.pointerId - b.pointerId;
			}
			case 3:
			{
				// Arguments reach compareNullable as o1 then o, the reverse of the other branches,
				// and a null relevanceScore counts as 0.
				Integer b = ((ArticleDto) o1).relevanceScore;
				Integer a = ((ArticleDto) o).relevanceScore;
				return AppHelpers.compareNullable(b != null ? b.intValue() : 0, a != null ? a.intValue() : 0);
			}
			case 4:
			{
				Integer b = ((ArticleDto) o1).relevanceScore;
				Integer a = ((ArticleDto) o).relevanceScore;
				return AppHelpers.compareNullable(b != null ? b.intValue() : 0, a != null ? a.intValue() : 0);
			}
			default:
				return AppHelpers.compareNullable(((Holder) o).value, ((Holder) o1).value);
		}
	}
}
