/*
 * Tests a PHP code generator by feeding it typed lines through a swapped standard input, then
 * reading the usuario.php file it writes in the working directory. Each test starts with that file
 * deleted, so the error cases can prove nothing was written. Some tests compare the whole file
 * with the output of formatModel or formatController. Others count regex matches to check the key
 * field, comma placement and clauses.
 */
package dalralix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/**
 * Testes do Formatador: cada teste roda o main com as linhas digitadas
 * e le o arquivo gravado na pasta atual (target/ pelo pom.xml).
 */
public class FormatadorTest {

    /**
     * Every input here names the table usuario, and even the uppercase USUARIO case is expected to
     * land in this same file.
     */
    private static final Path ARQUIVO = Path.of("usuario.php");

    @Before
    public void apagarArquivo() throws Exception {
        // Without this, a file left by an earlier test would make the assertFalse(Files.exists)
        // checks fail even when main wrote nothing.
        Files.deleteIfExists(ARQUIVO);
    }

    //roda o programa com a entrada dada e devolve o que ele imprimiu
    private static String rodar(String entrada) throws Exception {
        // The real streams are saved so the finally block can restore them even if main throws;
        // otherwise later tests and JUnit itself would print into the byte buffer.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream impresso = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(entrada.getBytes(StandardCharsets.UTF_8)));
        // Autoflush makes every println reach the buffer, and it is decoded with the same UTF-8 it
        // was encoded in.
        System.setOut(new PrintStream(impresso, true, "UTF-8"));
        try {
            Formatador.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return impresso.toString("UTF-8");
    }

    /**
     * Counts non-overlapping matches by scanning with find until it fails; a pattern that never
     * matches gives 0.
     */
    private static int contar(String texto, String regex) {
        Matcher m = Pattern.compile(regex).matcher(texto);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    @Test
    public void flagMGravaModel() throws Exception {
        // The lines are the table name, the flag (m or c) and the field names separated by
        // whitespace.
        rodar("usuario\nm\nid nome email\n");
        String php = Files.readString(ARQUIVO);
        assertEquals(Formatador.formatModel("usuario", "id", "nome", "email"), php);
        assertTrue(php.contains("class Usuario {"));
        assertTrue(php.contains("private $nome;"));
        assertTrue(php.contains("INSERT INTO usuario"));
        assertTrue(php.contains("public function Read($id)"));
        assertTrue(php.contains("public function ReadAll()"));
        assertTrue(php.contains("LIMIT $inicio, $registros;"));
        // Exactly three queries must select from usuario with the alias t1.
        assertEquals(3, contar(php, "FROM\\s*usuario AS t1"));
        assertTrue(php.contains("UPDATE usuario SET"));
        assertTrue(php.contains("DELETE FROM usuario"));
    }

    @Test
    public void flagCGravaController() throws Exception {
        rodar("usuario\nc\nid nome email\n");
        String php = Files.readString(ARQUIVO);
        assertEquals(Formatador.formatController("usuario", "id", "nome", "email"), php);
        assertTrue(php.contains("$nome = $_POST['nome'];"));
        assertTrue(php.contains("$Item = new Usuario();"));
        assertTrue(php.contains("$Item->SetValues($id, $nome, $email);"));
        assertTrue(php.contains("case 'create':"));
        assertTrue(php.contains("case 'update':"));
        assertTrue(php.contains("case 'delete':"));
    }

    @Test
    public void entradaInvalidaMostraErroSemArquivo() throws Exception {
        //flag que nao eh m nem c
        assertTrue(rodar("usuario\nx\nid nome\n").contains("Erro!"));
        assertFalse(Files.exists(ARQUIVO));
        //nenhum campo
        assertTrue(rodar("usuario\nm\n   \n").contains("Erro!"));
        assertFalse(Files.exists(ARQUIVO));
    }

    @Test
    public void nomeEFlagMaiusculosECamposComVariosEspacos() throws Exception {
        // Tabs and repeated spaces must still split into three fields, and the uppercase name and
        // flag must behave like lowercase.
        rodar("USUARIO\nM\n  id   nome \t email  \n");
        String php = Files.readString(ARQUIVO);
        assertTrue(php.contains("class Usuario {"));
        assertTrue(php.contains("SetValues($id, $nome, $email)"));
    }

    @Test
    public void primeiroCampoEhAChave() {
        String php = Formatador.formatModel("usuario", "id", "nome", "email");
        // The first field, id, is treated as the key in the WHERE clause.
        assertTrue(php.contains("WHERE\n\t\t\t\t\tt1.id  = '$id'"));
        //o primeiro campo fica fora do SET e vai no WHERE
        assertEquals(1, contar(php, "SET\\s*nome = '\\$this->nome',\\s*email = '\\$this->email'\\s*WHERE id = '\\$this->id';"));
        assertEquals(1, contar(php, "DELETE FROM usuario\\s*WHERE id = '\\$this->id';"));
    }

    @Test
    public void virgulasEntreCamposENenhumaAposOUltimo() {
        String php = Formatador.formatModel("usuario", "id", "nome", "email");
        assertEquals(1, contar(php, "\\(\\s*id,\\s*nome,\\s*email\\s*\\)"));
        assertEquals(1, contar(php, "\\(\\s*'\\$this->id',\\s*'\\$this->nome',\\s*'\\$this->email'\\s*\\);"));
        assertEquals(3, contar(php, "SELECT\\s*t1\\.id,\\s*t1\\.nome,\\s*t1\\.email\\s*FROM"));
        // Zero matches means no comma comes right before a closing parenthesis, FROM or WHERE,
        // even with whitespace in between.
        assertEquals(0, contar(php, ",\\s*(\\)|FROM|WHERE)"));
    }
}
