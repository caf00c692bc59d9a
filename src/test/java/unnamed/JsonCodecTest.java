/*
 * Decodes an article with snake_case keys through JsonCodec.DEFAULT into ArticleDto and checks
 * that title_cn and is_today_pick reach titleCn and isTodayPick. It then encodes the DTO back
 * under the same keys. Text after a complete object must make decoding fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import net.lorlavan.knee.data.api.ArticleDto;
import org.junit.Test;

public class JsonCodecTest {
    @Test
    public void readsAndWritesDtoWithSerialNames() {
        KSerializer serializer = ArticleDto.Companion.serializer();
        ArticleDto dto = (ArticleDto) JsonCodec.DEFAULT.decodeFromString(
                "{\"id\":7,\"pmid\":\"123\",\"title\":\"ACL\",\"title_cn\":\"前交叉韧带\",\"is_today_pick\":true}", serializer);
        assertEquals(7, dto.id);
        assertEquals("前交叉韧带", dto.titleCn);
        assertTrue(dto.isTodayPick());
        String text = JsonCodec.DEFAULT.encodeToString(serializer, dto);
        assertTrue(text, text.contains("\"title_cn\":\"前交叉韧带\"") && text.contains("\"is_today_pick\":true"));
    }

    @Test(expected = SerializationException.class)
    public void trailingInputFails() {
        // The stray x after the closing brace must raise SerializationException.
        JsonCodec.DEFAULT.decodeFromString("{\"id\":1,\"pmid\":\"1\",\"title\":\"t\"} x", ArticleDto.Companion.serializer());
    }
}
